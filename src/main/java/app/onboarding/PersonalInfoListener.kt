/*
 * Handles the outcome of an image upload for PersonalInfoFragment. A returned URL item is passed
 * to the fragment on the UI thread. An error text is shown as an error message while an activity
 * is attached.
 */
package app.onboarding

import app.datetime.MessageHelper
import app.tasks.TaskRunnable
import com.torritra.models.image.UrlListsItem
import app.callbacks.UploadCallback

class PersonalInfoListener(private val fragment: PersonalInfoFragment) : UploadCallback {
    override fun onSuccess(urlData: UrlListsItem) {
        // A result that arrives after the fragment's view is destroyed is dropped.
        if (!fragment.isViewDestroyed) {
            // Task 12 hands the uploaded URL back to the fragment on the UI thread
            fragment.activity?.runOnUiThread(
                TaskRunnable(
                    12,
                    fragment,
                    urlData
                )
            )
        }
    }

    override fun onError(error: String) {
        fragment.activity?.let { MessageHelper.showError(it, null, error) }
    }
}
