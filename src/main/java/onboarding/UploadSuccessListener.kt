/*
 * After a successful upload, stores the file's full URL in the activity's pending profile field
 * and then posts an ActionRunnable to the UI thread; errors are shown as messages.
 */
package onboarding

import androidx.activity.ActionRunnable
import callbacks.UploadCallback
import com.torritra.di.Store
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import config.EventConfig
import app.datetime.MessageHelper

class UploadSuccessListener(private val activity: OnBoardingActivity) : UploadCallback {
    override fun onUploadError(message: String?) {
        MessageHelper.showError(activity, null, message)
    }

    override fun onUploadSuccess(urlData: UrlListsItem) {
        // The value joins imageBaseUrl directly to "user_profile/", the event id and the file
        // name.
        activity.uploadProfileField?.setFieldValue("${Store.imageBaseUrl}user_profile/${EventConfig.eventId}/${urlData.getFileName()}")
        activity.runOnUiThread(ActionRunnable(16, activity))
    }
}
