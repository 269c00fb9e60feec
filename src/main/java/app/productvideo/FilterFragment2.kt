package app.productvideo

import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity

/**
 * Runs on the product video screen's UI thread after the next-clip status is read; kind 1: the
 * answer could not be decoded, so the spinner is hidden and the no-content view shown.
 */
class FilterFragment2(private val activity: ProductVideoActivity, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            else -> activity.onClipLoadFailed()
        }
    }
}
