/*
 * Maps a user's seek bar drag to a time label and a seek call in the video web view.
 */
package app.controls.listeners

import android.widget.SeekBar
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.WelcomeVideoActivity

class WelcomeVideoSeekBarListener(
    private val activity: WelcomeVideoActivity
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

        // isPressed stops programmatic progress changes from seeking, and a null seekBar throws
        // here.
        if (seekBar!!.isPressed) {
            activity.skipCount = 2

            // Seek position: total duration scaled by the progress percentage
            val step = activity.padTwoDigits(activity.totalDuration.toString())?.toFloat()
                ?.times(activity.padTwoDigits(progress.toString())?.toFloat()?.div(100)!!)

            // Example: totalDuration 200 and progress 25 give 200 × 0.25 = 50.0, which is shown as
            // 50 and sent as seek(50.0);.
            if (step != null) {
                activity.setTimeLabel(activity.binding.seekTime, step.toInt())
            }
            activity.binding.wvVideo.loadUrl("javascript:seek(" + step + ");")
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
