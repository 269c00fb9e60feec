package app.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentReplyBinding

/**
 * The replies to one question ([replyId], the "reply_id" argument). Pulling down loads them again;
 * the pull is turned off while a load runs and turned back on after it.
 */
class ReplyFragment : Fragment() {

    companion object {
        const val REQUEST_CODE = 101
        const val DEFAULT_STATE = 0
    }

    private var views: FragmentReplyBinding? = null

    val binding: FragmentReplyBinding
        get() = checkNotNull(views) { "ReplyFragment has no view" }

    val replyId: String?
        get() = arguments?.getString("reply_id")

    /** The replies shown; the host fills it and calls [loadReplies] to show them. */
    val replies = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReplyBinding.inflate(inflater, container, false)
        views = binding
        binding.rvReplies.layoutManager = LinearLayoutManager(requireContext())
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isEnabled = false
            loadReplies()
            binding.refreshLayout.isEnabled = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadReplies()
    }

    /** Shows [replies], or the no-replies text when there are none. */
    fun loadReplies() {
        val binding = views ?: return
        binding.rvReplies.adapter?.notifyDataSetChanged()
        binding.tvNoReplies.visibility = if (replies.isEmpty()) View.VISIBLE else View.GONE
        binding.refreshLayout.isRefreshing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views = null
    }
}
