package dispatch

import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/**
 * Hands an uploaded file to the screen that asked for it, on the UI thread. [id] says which
 * screen and what the file is for.
 */
class UrlDispatchRunnable(val id: Int, val target: Any?, val data: Any?) : Runnable {

    override fun run() {
        when (id) {
            // Onboarding: the uploaded file is the new cover image.
            10 -> {
                val activity = target as OnBoardingActivity
                val urlData = data as UrlListsItem
                activity.coverImageName = urlData.fileName.orEmpty()
                activity.updateCoverImage()
            }
        }
    }
}
