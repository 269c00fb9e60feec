package app.dialogs

import app.dialog.ConfirmDialogListener

/**
 * The listener of the chat's block-conversation confirmation. It is built with nothing to act on,
 * so either button only closes the dialog.
 */
class ComparisonUtils : ConfirmDialogListener {
    override fun onConfirm() {}

    override fun onCancel() {}
}
