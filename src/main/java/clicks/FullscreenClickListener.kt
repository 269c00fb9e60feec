package clicks

import android.view.View
import com.torritra.ui.activity.WelcomeVideoActivity

/** The welcome video's fullscreen button: enters or leaves fullscreen. */
class FullscreenClickListener(private val kind: Int, private val activity: WelcomeVideoActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.toggleFullscreen()
    }
}
