package app.listeners

import app.dialog.ConfirmDialogListener

/** A confirmation whose answer needs nothing more: the dialog just closes either way. */
class DefaultConfirmListener : ConfirmDialogListener {
    override fun onConfirm() {
    }

    override fun onCancel() {
    }
}
