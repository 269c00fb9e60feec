/*
 * Updates the session detail screen when the player reports a message, logging it to stdout first.
 * An empty message for a future session switches the screen to its placeholder layout; every other
 * case clears the status text.
 */
package app.session.detail

import android.view.View
import callbacks.MessageHandler
import com.torritra.ui.activity.session.SessionDetailActivity

// Reacts to errors reported by the Mux player

class MuxErrorListener(private val activity: SessionDetailActivity) : MessageHandler {
  override fun showMessage(addStrings: String) {
    println("Mux error $addStrings")
    // Only an empty message for a future session hides the video and frame views, shows the
    // placeholder relatives and the third progress bar, and sets isEpitomeActive; the early return
    // skips clearStatusText.
    if (addStrings.isEmpty()) {
      if (activity.isFutureSession()) {
        activity.binding.content.relativeFive.visibility = View.VISIBLE
        activity.binding.content.relativeTwo.visibility = View.GONE
        activity.binding.content.videoView.visibility = View.GONE
        activity.binding.content.relativeLayout.visibility = View.GONE
        activity.binding.content.progressBar.visibility = View.GONE
        activity.binding.content.progressBarThree.visibility = View.VISIBLE
        activity.binding.content.relativeSix.visibility = View.VISIBLE
        activity.binding.content.frameLayout.visibility = View.GONE
        activity.binding.content.plainFrameLayout.visibility = View.GONE
        activity.binding.content.themeRelativeLayout.visibility = View.GONE
        activity.isEpitomeActive = true
        return
      }
    }
    SessionDetailActivity.clearStatusText(activity)
  }
}
