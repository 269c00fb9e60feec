package app.adapter.holders

import android.view.View
import app.ui.CoverImageAdapter
import com.torritra.models.onboarding.CoverImage

/**
 * A cover image row's click: the picked image becomes the selection, the adapter's item callback
 * gets it, and the rows redraw so the overlay moves to it.
 */
class MeetingDeclineClickListener(
    private val adapter: CoverImageAdapter,
    private val position: Int,
    private val coverImage: CoverImage,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.selectedPosition = position
        adapter.onItemClick.invoke(coverImage)
        adapter.notifySelectionChanged()
    }
}
