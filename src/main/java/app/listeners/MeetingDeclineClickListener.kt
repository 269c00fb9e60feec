package app.listeners

import android.view.View
import app.contest.FullVideoFragment

/**
 * A click whose work [kind] picks, on [target]. 16: the full-video screen's cover was tapped, so
 * the video plays.
 */
class MeetingDeclineClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            16 -> (target as FullVideoFragment).playVideo()
        }
    }
}
