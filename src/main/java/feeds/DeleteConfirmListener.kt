package feeds

import app.dialog.ConfirmDialogListener
import com.torritra.models.feeds.FeedsItem

/** Deletes [feedsItem], the post at [position], once the user confirms; cancelling keeps it. */
class DeleteConfirmListener(
    private val fragment: EventFeedsFragment,
    private val feedsItem: FeedsItem,
    private val position: Int
) : ConfirmDialogListener {

    override fun onConfirm() {
        fragment.deleteFeed(feedsItem, position)
    }

    override fun onCancel() {
    }
}
