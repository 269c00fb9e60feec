package app.listeners

/** Told which button of a confirm or info dialog the user tapped. */
interface ConfirmDialogListener {
    fun onPositiveClick()
    fun onNegativeClick()
}
