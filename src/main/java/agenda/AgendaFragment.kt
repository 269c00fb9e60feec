package agenda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torritra.cxfssummit.R

/**
 * The AGENDA tab: it holds the event's session list (session.ui.SessionListFragment, made by the
 * fragment manager from its name), given this tab's arguments.
 */
class AgendaFragment : Fragment() {

    companion object {
        /** The session list that the tab shows. */
        const val SESSION_LIST = "session.ui.SessionListFragment"
        private const val TAG_SESSIONS = "agenda_sessions"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_agenda_host, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentByTag(TAG_SESSIONS) != null) return
        val sessions = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, SESSION_LIST)
        sessions.arguments = arguments
        childFragmentManager.beginTransaction()
            .replace(R.id.agendaContainer, sessions, TAG_SESSIONS)
            .commit()
    }
}
