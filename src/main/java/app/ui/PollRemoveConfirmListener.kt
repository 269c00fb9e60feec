package app.ui

import app.dialog.ConfirmDialogListener

/** Deletes the poll of [holder]'s row once its removal from the main stage is confirmed. */
class PollRemoveConfirmListener(
    private val adapter: PollListAdapter,
    private val holder: PollListAdapter.PollItemViewHolder
) : ConfirmDialogListener {
    override fun onConfirm() {
        adapter.deletePoll(holder.absoluteAdapterPosition)
    }

    override fun onCancel() {}
}
