package interaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.FragmentAskQuestionBinding
import app.events.BaseFragment
import clicklisteners.ViewClickDispatcher
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Asks a question, anonymously or not, of a session, a room or a booth. The arguments say where
 * it goes: "SOURCE" ("SessionDetailActivity", "ROOMS", "SessionQnA" or a booth), the module's id
 * and name, the session's feed id and name, and the room's channel.
 */
class AskQuestionFragment : BaseFragment() {

    lateinit var binding: FragmentAskQuestionBinding

    val viewModel: CreateQnAQuestionsViewModel by viewModels()
    val disposables = CompositeDisposable()

    var source: String = ""
    var moduleId: String? = null
    var moduleName: String? = null
    var sessionFeedId: String? = null
    var sessionName: String? = null
    var channelId: String? = null

    /** Whether the question's state is observed already, for session and other questions. */
    var isSessionObserverAttached = false
    var isObserverAttached = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAskQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            source = it.getString("SOURCE") ?: source
            moduleId = it.getString("MODULE_ID")
            moduleName = it.getString("MODULE_NAME")
            sessionFeedId = it.getString("SESSION_FEED_ID")
            sessionName = it.getString("SESSION_NAME")
            channelId = it.getString("CHANNEL_ID")
        }
        binding.sendButton.setOnClickListener(ViewClickDispatcher(20, this))
    }

    /** Shows the question being sent, or the box ready for the next one once [sent]. */
    fun showSending(sending: Boolean, sent: Boolean) {
        binding.questionProgress.visibility = if (sending) View.VISIBLE else View.GONE
        binding.sendButton.isEnabled = !sending
        if (sent) {
            binding.questionInput.setText("")
            binding.anonymousCheckBox.isChecked = false
            // The session screen lists the question once it is posted.
            (activity as? com.torritra.ui.activity.session.SessionDetailActivity)?.updateQuestionUI(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}
