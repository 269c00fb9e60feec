/*
 * Turns drags on the seek bar into playback seeks. While the bar is pressed, it treats progress as
 * a percentage of the video duration, shows the resulting time, and calls the page's seek function
 * in the player WebView.
 */
package app.productvideo

import android.widget.SeekBar
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity

/**
 * Listener for the seek bar to handle user interaction and update video playback position.
 */
class SeekBarListener(private val activity: ProductVideoActivity) :
  SeekBar.OnSeekBarChangeListener {

  override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    if (seekBar!!.isPressed) {
      activity.skipSeekCount = 2
      val duration = activity.formatNumber(activity.videoDuration.toString())?.toFloat()
      val seekTime = duration?.let {
        val progressNumber = activity.formatNumber(progress.toString())?.toFloat()?.div(100)
        // For example, progress 25 with duration 200 gives 0.25 × 200 = 50.
        progressNumber!! * it
      }
      seekTime?.toInt()?.let {
        activity.setFormattedTime(activity.findViewById(R.id.seekTime), it)
      }
      activity.binding.playerWebView.loadUrl("javascript:seek($seekTime);")
    }
  }

  override fun onStartTrackingTouch(seekBar: SeekBar?) {}

  override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
