package app.ui

import android.view.View
import com.torritra.models.dorteRex.ListItem

/** The pin button of a question row; [kind] 4 pins (or unpins) the question at [position]. */
class LeaderBoardClickListener(
    private val items: ArrayList<ListItem>,
    private val position: Int,
    private val adapter: QnaAdapter,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (position in items.indices) {
            adapter.onPinClicked(position)
        }
    }
}
