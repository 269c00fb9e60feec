package app.ui

import app.dialog.ConfirmDialogListener

/**
 * Confirms pinning a question that is on the main stage: confirming sends the pin action for
 * [position] (QnaAdapter.onPinClicked); cancelling changes nothing.
 */
class QnaMainStageConfirmAction(private val adapter: QnaAdapter, private val position: Int) : ConfirmDialogListener {
    override fun onConfirm() {
        adapter.onPinClicked(position)
    }

    override fun onCancel() {
    }
}
