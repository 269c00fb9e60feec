package status

import android.view.View
import com.android.volley.Response
import com.torritra.ui.activity.WelcomeVideoActivity

/**
 * Told the reply of a live event's status call. The request itself reads the reply (and loads
 * the next clip); here the loading spinner goes once it is in.
 */
class VimeoStatusCallback(private val activity: WelcomeVideoActivity) : Response.Listener<String> {

    override fun onResponse(response: String?) {
        activity.binding.webviewProgressVimeo.visibility = View.GONE
    }
}
