package onboarding

import com.torritra.ui.activity.onboarding.OnBoardingActivity

/** Shows an upload's progress, in percent, in the onboarding screen's upload status text. */
class ActivityIndexRunnable(private val activity: OnBoardingActivity, private val index: Int) : Runnable {
    override fun run() {
        activity.uploadStatusText?.text = "$index%"
    }
}
