package fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ActionRunnable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.databinding.FragmentModerateSpeakerBinding
import com.torritra.cxfssummit.R

/**
 * A session's questions for its moderator: one page each for the accepted, pending and rejected
 * questions. The tabs are built shortly after the view is created.
 */
class ModerateSpeakerFragment : Fragment() {

    private var binding: FragmentModerateSpeakerBinding? = null

    fun getBinding(): FragmentModerateSpeakerBinding = binding!!

    var pagerAdapter: ViewPagerAdapter? = null

    var sessionId: String? = null
    var userId: String? = null
    var sessionTitle: String? = null
    var sessionType: String? = null
    var sessionInfo: String? = null
    var isModerator: Boolean = false

    /** The tab labels, by page: accepted, pending, rejected. */
    val tabTitles: List<String>
        get() = listOf(getString(R.string.ACCEPTED), getString(R.string.PENDING), getString(R.string.REJECTED))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let {
            sessionId = it.getString(ARG_SESSION_ID)
            userId = it.getString(ARG_USER_ID)
            sessionTitle = it.getString(ARG_SESSION_TITLE)
            sessionType = it.getString(ARG_SESSION_TYPE)
            sessionInfo = it.getString(ARG_SESSION_INFO)
            isModerator = it.getBoolean(ARG_IS_MODERATOR)
        }
        binding = FragmentModerateSpeakerBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(26, this), 500L)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The status pages; [fragmentList] holds them in tab order. */
    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        val fragmentList = ArrayList<Fragment>()

        override fun getCount(): Int = fragmentList.size

        override fun getItem(position: Int): Fragment = fragmentList[position]

        override fun getPageTitle(position: Int): CharSequence = tabTitles.getOrElse(position) { "" }
    }

    companion object {
        const val ARG_SESSION_ID = "sessionId"
        const val ARG_USER_ID = "userId"
        const val ARG_SESSION_TITLE = "sessionTitle"
        const val ARG_SESSION_TYPE = "sessionType"
        const val ARG_SESSION_INFO = "sessionInfo"
        const val ARG_IS_MODERATOR = "isModerator"

        @JvmStatic
        fun newInstance(
            sessionId: String?, userId: String?, sessionTitle: String?, sessionType: String?,
            sessionInfo: String?, isModerator: Boolean
        ): ModerateSpeakerFragment = ModerateSpeakerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SESSION_ID, sessionId)
                putString(ARG_USER_ID, userId)
                putString(ARG_SESSION_TITLE, sessionTitle)
                putString(ARG_SESSION_TYPE, sessionType)
                putString(ARG_SESSION_INFO, sessionInfo)
                putBoolean(ARG_IS_MODERATOR, isModerator)
            }
        }
    }
}
