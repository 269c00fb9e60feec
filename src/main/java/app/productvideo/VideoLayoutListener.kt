package app.productvideo

import android.content.res.Configuration
import android.view.ViewTreeObserver
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity

/**
 * Listener to capture the initial height of the video player container on layout.
 *
 * @param activity The ProductVideoActivity instance.
 */
class VideoLayoutListener(private val activity: ProductVideoActivity) :
  ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * Removes itself before reading, so only the first layout is measured. The height is stored only
   * in portrait; a landscape first layout leaves savedHeight unchanged.
   */
  override fun onGlobalLayout() {
    val observer = activity.binding.playerContainer.viewTreeObserver
    observer?.removeOnGlobalLayoutListener(this)
    if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
      activity.savedHeight = activity.binding.playerContainer.height
    }
  }
}
