package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.events.BaseFragment
import app.listener.ClickDispatcher
import app.listener.DispatchingClickListener
import com.torritra.cxfssummit.R

/**
 * The quiz of a session ("quiz_id" and "agenda_id" in the arguments), ready to take: Start opens
 * its questions in place of this screen; Close closes the screen.
 */
class CloseableFragment : BaseFragment() {

    var quizId: String? = null
    var agendaId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_closeable_k1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        quizId = arguments?.getString("quiz_id") ?: quizId
        agendaId = arguments?.getString("agenda_id") ?: agendaId
        view.requireViewById<Button>(R.id.closeableStart).setOnClickListener(ClickDispatcher(17, this))
        view.requireViewById<Button>(R.id.closeableClose).setOnClickListener(DispatchingClickListener(22, this))
    }
}
