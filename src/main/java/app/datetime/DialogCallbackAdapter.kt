package app.datetime

import app.listeners.ConfirmDialogListener

/**
 * Adapter for ConfirmDialogListener that executes a callback on positive button click
 */
class DialogCallbackAdapter(
    val action: () -> Unit
) : ConfirmDialogListener {
    /**
     * The callback runs only on the positive button.
     */
    override fun onPositiveClick() = action()
    override fun onNegativeClick() {}
}
