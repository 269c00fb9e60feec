/*
 * Confirm-dialog callback for a poll row. Confirming unpublishes the poll at the holder's absolute
 * adapter position, read at confirm time; cancelling does nothing.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialogListener

class ConfirmCallback(
    private val adapter: PollListAdapter,
    private val holder: RecyclerView.ViewHolder
) : ConfirmDialogListener {
    override fun onCancel() {

    }

    override fun onConfirm() {
        adapter.unpublishPoll((holder as PollListAdapter.PollItemViewHolder).absoluteAdapterPosition)
    }
}
