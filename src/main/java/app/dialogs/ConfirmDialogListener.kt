package app.dialogs

/** Told which button of a remove confirmation the user tapped. */
interface ConfirmDialogListener {
    fun onRemoveClicked()
    fun onCancelClicked()
}
