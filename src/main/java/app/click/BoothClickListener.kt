package app.click

import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.ui.GroupChatAdapter
import app.ui.QnaAdapter
import com.torritra.ui.activity.ControlsCheckActivity
import kotlin.jvm.internal.Ref

/**
 * A click listener whose [type] picks the action; [main], [helper] and [helper2] are cast to the
 * types that action expects, so a mismatched set throws ClassCastException on click.
 *
 * 2: the controls screen's first tooltip button (activity, builder ref, direction ref).
 * 5: the delete-only menu of a chat message (adapter, holder, popup): deletes the message.
 * Any other type, 8 in use: the edit entry of a Q&A row menu (holder, adapter, popup): the host
 * screen gets the question to edit (listener action 5 with the question text and id).
 */
class BoothClickListener(val type: Int, val main: Any?, val helper: Any?, val helper2: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            2 -> {
                ControlsTooltips.show(
                    main as ControlsCheckActivity,
                    helper as Ref.ObjectRef<Any?>,
                    helper2 as Ref.IntRef,
                    0
                )
            }
            5 -> {
                val adapter = main as GroupChatAdapter
                val holder = helper as RecyclerView.ViewHolder
                val popup = helper2 as PopupWindow
                ChatMessageActions.delete(adapter, holder)
                popup.dismiss()
            }
            else -> {
                val holder = main as RecyclerView.ViewHolder
                val adapter = helper as QnaAdapter
                val popup = helper2 as PopupWindow
                popup.dismiss()
                val position = holder.adapterPosition
                if (position < 0) return
                if (adapter.screenType == "SESSION_TYPE" || adapter.screenType == "MAIN_STAGE_QNA") {
                    val item = adapter.sessionQnaItems?.getOrNull(position) ?: return
                    adapter.listener?.onAction(QNA_EDIT_QUESTION, position, item.comment.orEmpty(), item.id ?: "", "")
                } else {
                    val item = adapter.listItems.getOrNull(position) ?: return
                    adapter.listener?.onAction(QNA_EDIT_QUESTION, position, item.comment.orEmpty(), item.id ?: "", "")
                }
            }
        }
    }

    companion object {
        /** The Q&A listener action that asks the host screen to edit the viewer's question. */
        const val QNA_EDIT_QUESTION = 5
    }
}
