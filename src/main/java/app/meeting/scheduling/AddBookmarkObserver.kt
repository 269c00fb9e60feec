package app.meeting.scheduling

import android.view.ViewGroup
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import com.torritra.models.common.CommonResponse

/**
 * The result of adding a bookmark from the liked-by list. On success the person at the tapped
 * position (the latest one, stored under "itemPosition"; [position] when none is stored) shows as
 * bookmarked; an error is shown as a message.
 */
class AddBookmarkObserver(private val fragment: LikedByFragment, private val position: Int) : (CommonResponse<*>?) -> Unit {
    override fun invoke(response: CommonResponse<*>?) {
        if (response == null || !fragment.isAdded) return
        if (response.error == null) {
            val pos = AppPreferences.getInstance(fragment.requireContext())?.getInt(position, "itemPosition") ?: position
            val adapter = fragment.adapter ?: return
            if (pos in adapter.items.indices) {
                adapter.items[pos].isBookmark = true
                adapter.notifyItemChanged(pos)
            }
        } else {
            MessageHelper.showMessage(
                fragment.requireActivity(),
                response.toErrorMessage(),
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
