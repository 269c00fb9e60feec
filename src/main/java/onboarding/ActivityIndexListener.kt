/*
 * Forwards each progress index from the callback to the onboarding activity on its UI thread.
 */
package onboarding

import app.upload.ProgressCallback
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class ActivityIndexListener(private val activity: OnBoardingActivity) : ProgressCallback {
    override fun onProgress(index: Int) {
        activity.runOnUiThread(ActivityIndexRunnable(activity, index))
    }
}
