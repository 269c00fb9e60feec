package app.ui

import app.dialog.ConfirmDialogListener

/**
 * Confirms deleting a poll that is on the main stage: confirming deletes the poll of [holder]'s
 * row; cancelling keeps it.
 */
class PollRemoveListener(
    private val adapter: PollListAdapter,
    private val holder: PollListAdapter.PollViewHolder
) : ConfirmDialogListener {

    override fun onConfirm() {
        adapter.deletePoll(holder.absoluteAdapterPosition)
    }

    override fun onCancel() {
    }
}
