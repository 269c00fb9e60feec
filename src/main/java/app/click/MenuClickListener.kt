package app.click

import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.ui.GroupChatAdapter
import app.ui.QnaAdapter
import com.torritra.models.feeds.CommentsItem
import com.torritra.theme.views.CustomThemeImageView
import kotlin.jvm.internal.Ref

/**
 * A click listener whose [type] picks the action; [main], [helper] and [helper2] are cast to the
 * types that action expects, so a mismatched set throws ClassCastException on click.
 *
 * 0: the menu button of a session question (adapter, holder, anchor; built by the second
 * constructor): opens the row menu, with edit for the host's own rows.
 * Any other type, 3 in use: the delete entry of a chat message's menu (adapter, holder, ref to
 * the popup, read at click time).
 */
class MenuClickListener(
    val type: Int,
    val main: Any?,
    val helper: Any?,
    val helper2: Any?,
    private val position: Int = RecyclerView.NO_POSITION,
    private val items: ArrayList<CommentsItem>? = null
) : View.OnClickListener {

    /** The menu button of a session question row. */
    constructor(
        position: Int,
        holder: RecyclerView.ViewHolder,
        anchor: CustomThemeImageView,
        adapter: QnaAdapter,
        items: ArrayList<CommentsItem>
    ) : this(0, adapter, holder, anchor, position, items)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val adapter = main as QnaAdapter
                val holder = helper as RecyclerView.ViewHolder
                val anchor = helper2 as CustomThemeImageView
                if (items != null && position in items.indices) {
                    adapter.showPopupMenu(adapter.isHost, anchor, position, holder)
                }
            }
            else -> {
                val adapter = main as GroupChatAdapter
                val holder = helper as RecyclerView.ViewHolder
                val popupRef = helper2 as Ref.ObjectRef<*>
                ChatMessageActions.delete(adapter, holder)
                (popupRef.element as PopupWindow?)?.dismiss()
            }
        }
    }
}
