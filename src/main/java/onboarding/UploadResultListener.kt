/*
 * Shows upload failures as an error message. On success, it posts a UrlDispatchRunnable built from
 * 10, the activity and the returned URL data to the UI thread.
 */
package onboarding

import callbacks.UploadCallback
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import dispatch.UrlDispatchRunnable
import app.datetime.MessageHelper

class UploadResultListener(private val activity: OnBoardingActivity) : UploadCallback {
    override fun onUploadError(message: String?) {
        MessageHelper.showError(activity, null, message)
    }

    override fun onUploadSuccess(urlData: UrlListsItem) {
        activity.runOnUiThread(UrlDispatchRunnable(10, activity, urlData))
    }
}
