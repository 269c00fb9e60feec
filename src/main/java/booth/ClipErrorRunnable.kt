package booth

import app.booth.BoothProfileDialog

/**
 * Posted to the UI thread when the answer could not be read: [dialog] shows no live clip. [kind] is the
 * poster's case number.
 */
class ClipErrorRunnable(private val dialog: BoothProfileDialog, private val kind: Int) : Runnable {
    override fun run() {
        dialog.showClip(null)
    }
}
