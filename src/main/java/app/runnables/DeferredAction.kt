package app.runnables

import com.torritra.ui.activity.videocall.VideoCallActivity

/**
 * A control's re-enabling, posted a moment after the tap that disabled it, so that a quick
 * second tap cannot act twice. [kind] 1: the video call's action button.
 */
class DeferredAction(private val kind: Int, private val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            1 -> (target as VideoCallActivity).requireBinding().actionButton.isEnabled = true
        }
    }
}
