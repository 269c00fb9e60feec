package app.ui

import android.content.Intent
import android.view.View
import com.torritra.ui.activity.session.SessionDetailActivity

/**
 * Handles the clicks of several lists; actionType selects the handler, and each handler casts
 * target and extra to its own types.
 *
 * 3: a session row of a profile's agenda (AgendaAdapter, its holder) opens the session screen.
 * The QnA delete (5) and the poll duplicate (7) handlers join with QnaAdapter and PollListAdapter.
 */
class DuplicateListener(
    val target: Any?,
    val position: Int,
    val extra: Any?,
    val actionType: Int
) : View.OnClickListener {

    /** Takes extra before position; either argument order builds the same listener. */
    constructor(target: Any?, extra: Any?, position: Int, actionType: Int) : this(
        target,
        position,
        extra,
        actionType
    )

    override fun onClick(v: View?) {
        when (actionType) {
            3 -> {
                val adapter = target as AgendaAdapter
                val holder = extra as AgendaAdapter.AgendaViewHolder
                if (position !in adapter.agendaItems.indices) return
                val context = holder.itemView.context
                context.startActivity(Intent(context, SessionDetailActivity::class.java)
                    .putExtra(SessionDetailActivity.EXTRA_AGENDA_ID, adapter.agendaItems[position].id?.toString()))
            }
        }
    }
}
