package agenda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torritra.cxfssummit.R
import session.ui.SessionListFragment

/**
 * The AGENDA tab: it holds the event's session list (SessionListFragment), given this tab's
 * arguments.
 */
class AgendaFragment : Fragment() {

    companion object {
        private const val TAG_SESSIONS = "agenda_sessions"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_agenda_host, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentByTag(TAG_SESSIONS) != null) return
        val sessions = SessionListFragment()
        sessions.arguments = arguments
        childFragmentManager.beginTransaction()
            .replace(R.id.agendaContainer, sessions, TAG_SESSIONS)
            .commit()
    }
}
