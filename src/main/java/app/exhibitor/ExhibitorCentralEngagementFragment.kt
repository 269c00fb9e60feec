package app.exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ExhibitorEngagementBinding
import app.datetime.MessageHelper
import app.feed.listeners.ResponseObserver
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.exhibitorcentral.ExhibitorEngagementSaveRequest
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel

/**
 * The exhibitor's engagement page: whether visitors get live chat, Q&A (moderated or not, with
 * anonymous questions or not) and live polls, each 1 on or 0 off. The exhibitor's data
 * (viewModel.exhibitorResponse, through the feed ResponseObserver kind 6) sets the switches;
 * saving sends all five.
 */
class ExhibitorCentralEngagementFragment : InjectedExhibitorCentralEngagementFragment() {

    lateinit var binding: ExhibitorEngagementBinding

    val viewModel: ExhibitorCentralViewModel by viewModels<ExhibitorCentralViewModel>()

    /** The exhibitor's data as last loaded. */
    var exhibitorResponse: ExhibitorResponse = ExhibitorResponse()

    var liveChat: Int = 0
    var qna: Int = 0
    var qnaModeration: Int = 0
    var livePolls: Int = 0
    var qnaAnonymous: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExhibitorEngagementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.liveChatSwitch.setOnCheckedChangeListener { _, checked -> liveChat = if (checked) 1 else 0 }
        binding.livePollsSwitch.setOnCheckedChangeListener { _, checked -> livePolls = if (checked) 1 else 0 }
        binding.moderationSwitch.setOnCheckedChangeListener { _, checked -> qnaModeration = if (checked) 1 else 0 }
        binding.anonymousSwitch.setOnCheckedChangeListener { _, checked -> qnaAnonymous = if (checked) 1 else 0 }
        binding.qnaSwitch.setOnCheckedChangeListener { _, checked ->
            qna = if (checked) 1 else 0
            // Moderation and anonymous questions apply only while Q&A is on.
            val visibility = if (checked) View.VISIBLE else View.GONE
            binding.qnaModerationLayout.visibility = visibility
            binding.qnaAnonymousLayout.visibility = visibility
        }
        binding.btnSaveEngagement.setOnClickListener {
            viewModel.saveEngagement(
                Request(Payload(ExhibitorEngagementSaveRequest(liveChat, qna, qnaModeration, livePolls, qnaAnonymous)))
            )
        }
        viewModel.thirdResult.observe(viewLifecycleOwner) { response ->
            if (response.error == null) {
                MessageHelper.showMessage(
                    requireActivity(), response.success?.message ?: "",
                    requireActivity().window.decorView as ViewGroup, 3000
                )
            } else {
                MessageHelper.showError(requireActivity(), response.error, "")
            }
        }
        viewModel.exhibitorResponse.observe(viewLifecycleOwner, ResponseObserver(EXHIBITOR_RESPONSE, this))
        viewModel.loadExhibitor()
    }

    companion object {
        /** The feed ResponseObserver's kind that sets this page's switches from the exhibitor's data. */
        const val EXHIBITOR_RESPONSE = 6
    }
}
