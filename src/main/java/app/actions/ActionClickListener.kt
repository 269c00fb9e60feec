package app.actions

import android.view.View
import android.widget.PopupWindow
import app.events.AttendeeFragment
import com.torritra.ui.activity.session.SessionDetailActivity

// Click listener of popup menu entries; kind selects the action, first to third are its values.
class ActionClickListener(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // The chat header's menu: the option (such as "UNPIN") applies to the message on the
            // main stage, and the menu closes.
            else -> {
                val fragment = first as AttendeeFragment
                val action = second as String
                val popup = third as PopupWindow
                val messageId = (fragment.activity as? SessionDetailActivity)?.activeMessage?.id
                if (!messageId.isNullOrEmpty()) fragment.onPopupAction(action, messageId)
                popup.dismiss()
            }
        }
    }
}
