package androidx.appcompat.widget

import android.view.View
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity

/**
 * A posted action on [target]; [kind] 15: the next live clip came back empty, so the player shows
 * that there is nothing to play.
 */
class NoLiveClipRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        val activity = target as ProductVideoActivity
        activity.binding.webviewProgressVimeo.visibility = View.GONE
        activity.binding.layoutNoContent.visibility = View.VISIBLE
    }
}
