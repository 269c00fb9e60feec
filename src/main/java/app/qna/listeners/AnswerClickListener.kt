package app.qna.listeners

import android.view.View
import app.ui.QnaAdapter
import app.ui.QnaRowActions
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.feeds.CommentsItem

/**
 * Two buttons of a question row; [kind] picks which. 5: the asker's picture in a list of
 * [ListItem] opens their profile (list, position, holder, adapter). 6: the delete button of a
 * session question removes it (list, position, adapter, holder).
 */
class AnswerClickListener(
    private val items: ArrayList<*>,
    private val position: Int,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (position !in items.indices) return
        when (kind) {
            5 -> {
                val adapter = second as QnaAdapter
                val item = items[position] as ListItem
                QnaRowActions.openProfile(adapter, item.userId ?: item.user?.id)
            }
            else -> {
                val adapter = first as QnaAdapter
                val item = items[position] as CommentsItem
                adapter.onRemoveClicked(position, item.id ?: "")
            }
        }
    }
}
