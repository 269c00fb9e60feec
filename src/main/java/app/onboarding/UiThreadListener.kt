/*
 * On each progress report, posts a new UploadProgressRunnable to the UI thread, or does nothing
 * when no activity is attached.
 */
package app.onboarding

import app.meeting.scheduling.UploadProgressRunnable
import app.upload.ProgressCallback

class UiThreadListener(private val fragment: PersonalInfoFragment) : ProgressCallback {
    override fun onProgress(progress: Int) {
        fragment.activity?.runOnUiThread(UploadProgressRunnable())
    }
}
