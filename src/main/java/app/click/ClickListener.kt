package app.click

import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.ui.GroupChatAdapter
import app.ui.QnaAdapter
import app.ui.QnaRowActions
import com.torritra.models.dorteRex.ListItem
import com.torritra.ui.activity.ControlsCheckActivity
import kotlin.jvm.internal.Ref

/**
 * A click listener whose [type] picks the action; [main], [helper] and [helper2] are cast to the
 * types that action expects, so a mismatched set throws ClassCastException on click.
 *
 * 4: the controls screen's fourth tooltip button (activity, builder ref, direction ref).
 * 8: the delete entry of a chat message's host menu (adapter, holder, popup).
 * Any other type, 9 in use: the upvote icon of a Q&A row (list, holder, adapter).
 */
class ClickListener(val type: Int, val main: Any?, val helper: Any?, val helper2: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            4 -> {
                ControlsTooltips.show(
                    main as ControlsCheckActivity,
                    helper as Ref.ObjectRef<Any?>,
                    helper2 as Ref.IntRef,
                    2
                )
            }
            8 -> {
                val adapter = main as GroupChatAdapter
                val holder = helper as RecyclerView.ViewHolder
                val popup = helper2 as PopupWindow
                ChatMessageActions.delete(adapter, holder)
                popup.dismiss()
            }
            else -> {
                val items = main as ArrayList<ListItem>
                val holder = helper as RecyclerView.ViewHolder
                val adapter = helper2 as QnaAdapter
                val position = holder.adapterPosition
                if (position !in items.indices) return
                QnaRowActions.upvote(adapter, position, items[position].id, items[position].isLiked)
            }
        }
    }
}
