package app.meeting.scheduling

import android.widget.Toast
import com.torritra.cxfssummit.R

/**
 * Takes the bookmark view model's done events. The view model sends true when a bookmark request
 * failed, and the liked-by list then says so.
 */
class AddBookmarkEventHandler(private val fragment: LikedByFragment) : (Any?) -> Unit {
    override fun invoke(failed: Any?) {
        if (failed == true && fragment.isAdded) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.SOMETHING_WENT_WRONG), Toast.LENGTH_SHORT).show()
        }
    }
}
