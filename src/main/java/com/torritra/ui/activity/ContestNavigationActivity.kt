package com.torritra.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ActivityContestNavigationBinding
import app.datetime.MessageHelper
import com.torritra.common.AppFragmentState
import com.torritra.common.FragmentNavigator
import com.torritra.cxfssummit.R
import com.torritra.models.contest.ContestListItem
import com.torritra.models.login.LoginResponse

/**
 * Hosts one contest's screens: its entries first (ContestListFragment, given this intent's extras
 * "ContestDataItem" and "SelectedContestType"), then its details and the entry form, which its
 * navigator loads. The header holds the contest's title and the post button of the entry form.
 */
class ContestNavigationActivity : AppCompatActivity() {

    var binding: ActivityContestNavigationBinding? = null

    var fragmentNavigator: FragmentNavigator? = null

    /** The same navigator as fragmentNavigator. */
    val navigator: FragmentNavigator?
        get() = fragmentNavigator

    /** The signed-in user, who writes the entries and comments posted here. */
    var loginResponse: LoginResponse? = null

    /** How far a comment list scrolls until the header's title shows fully. */
    var scrollRange: Float = 1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityContestNavigationBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        loginResponse = MessageHelper.getLoginResponse(this)
        scrollRange = resources.getDimension(R.dimen._100sdp)
        val contest = intent.getSerializableExtra(EXTRA_CONTEST) as ContestListItem?
        binding.contestBody.text = contest?.contestName
        binding.ivContestBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val navigator = FragmentNavigator(this, R.id.contestContainer, SCREENS, keepBelow = true)
        fragmentNavigator = navigator
        if (savedInstanceState == null) {
            navigator.show(CONTEST_ENTRIES, intent.extras, false)
        }
    }

    /** Shows the post button, which the entry form enables once its entry can be posted. */
    fun setPostEnabled(enabled: Boolean) {
        binding?.tvContestPost?.apply {
            visibility = View.VISIBLE
            isEnabled = enabled
            alpha = if (enabled) 1f else 0.5f
        }
    }

    /** The entry form's submit state: the post button, enabled or not. */
    fun updateSubmitState(enabled: Boolean) {
        setPostEnabled(enabled)
    }

    /** An attachment's upload ended: its progress leaves the header. */
    fun onUploadFinished() {
        binding?.contestUploadProgress?.visibility = View.GONE
    }

    companion object {
        const val EXTRA_CONTEST = "ContestDataItem"
        /** The contest's status (a ContestStatus name), which ContestListFragment reads under this name. */
        const val EXTRA_CONTEST_TYPE = "SelectedContestType"

        /** The first screen: the contest's entries. */
        const val CONTEST_ENTRIES = "app.contest.ContestListFragment"

        /** The fragment class of each screen that the navigator loads. */
        val SCREENS = mapOf(
            AppFragmentState.CONTEST_DETAIL to "app.meeting.scheduling.ContestDetailFragment",
            AppFragmentState.POST_CONTEST to "app.contest.ContestCommentFragment",
            AppFragmentState.QUIZ_FINISH to "app.contest.QuizFinishFragment"
        )
    }
}
