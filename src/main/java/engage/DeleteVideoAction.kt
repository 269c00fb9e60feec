package engage

import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialogListener
import app.engage.ContestLikesAdapter

/**
 * The confirmation of deleting the video at [position] of [adapter]: confirming removes its row,
 * cancelling keeps it.
 */
class DeleteVideoAction(
    private val position: Int,
    private val adapter: ContestLikesAdapter
) : ConfirmDialogListener {

    override fun onConfirm() {
        // The list may have changed while the dialog was open.
        if (position != RecyclerView.NO_POSITION && position < adapter.likes.size) {
            adapter.likes.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
    }

    override fun onCancel() {
    }
}
