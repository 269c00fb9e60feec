package booth

import app.booth.BoothProfileDialog

/** Posted to the UI thread when the booth's next live clip is known: [dialog] plays [url]. */
class ClipPlayRunnable(private val dialog: BoothProfileDialog, private val url: String) : Runnable {
    override fun run() {
        dialog.showClip(url)
    }
}
