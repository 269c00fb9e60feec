package booth

import app.booth.BoothProfileDialog

/**
 * Posted to the UI thread when the answer holds no next_live_clip: [dialog] shows no live clip. [kind] is the
 * poster's case number.
 */
class ClipCheckRunnable(private val dialog: BoothProfileDialog, private val kind: Int) : Runnable {
    override fun run() {
        dialog.showClip(null)
    }
}
