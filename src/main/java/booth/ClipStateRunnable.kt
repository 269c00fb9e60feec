package booth

import app.booth.BoothProfileDialog

/**
 * Posted to the UI thread when the answer's next_live_clip is empty: [dialog] shows no live clip. [kind] is the
 * poster's case number.
 */
class ClipStateRunnable(private val dialog: BoothProfileDialog, private val kind: Int) : Runnable {
    override fun run() {
        dialog.showClip(null)
    }
}
