package app.dialog

interface ConfirmDialogListener {
    fun onConfirm()
    fun onCancel()
}
