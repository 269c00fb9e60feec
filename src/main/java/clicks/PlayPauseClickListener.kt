package clicks

import android.view.View
import com.torritra.ui.activity.WelcomeVideoActivity

/**
 * The welcome video's play button: pauses the YouTube player while it plays (state 1) or
 * buffers (3), else plays it, once the player is ready.
 */
class PlayPauseClickListener(private val kind: Int, private val activity: WelcomeVideoActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!activity.playerReady) return
        val playing = activity.playbackState == 1 || activity.playbackState == 3
        activity.binding.wvVideo.loadUrl(if (playing) "javascript:pauseVideo();" else "javascript:playVideo();")
        activity.updatePlaybackIcon(if (playing) 2 else 1)
    }
}
