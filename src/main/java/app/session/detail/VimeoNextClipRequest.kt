/*
 * A Volley string request that reads a next-live-clip JSON reply and updates the session screen by
 * posting runnables to the UI thread, since parsing runs off it. A clip id builds a player URL,
 * which is loaded only while isAutoRefresh is set. A missing clip hides the view, and a parse
 * failure posts a different view update. The decoded body, or an empty string if decoding fails,
 * is returned with the parsed cache headers.
 */
package app.session.detail

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import com.torritra.ui.activity.session.SessionDetailActivity
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class VimeoNextClipRequest(
    url: String,
    private val sessionActivity: SessionDetailActivity,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(url, listener, errorListener) {

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        super.parseNetworkResponse(response)
        var jsonString = ""
        try {
            jsonString = String(response.data, Charset.forName("UTF-8"))
            try {
                val jsonObject = JSONObject(jsonString)
                // A clip with an id loads the player. A key that is present without an object
                // hides the view too, as a missing key does.
                if (jsonObject.has("next_live_clip") && jsonObject["next_live_clip"]  != null) {
                    if (jsonObject.optJSONObject("next_live_clip") != null) {
                        val clip: JSONObject = jsonObject.getJSONObject("next_live_clip")
                        // A clip object without an id posts nothing.
                        if (clip.has("id")) {
                            val videoId: String = clip.getString("id")
                            val videoUrl ="https://player.vimeo.com/video/$videoId"
                            // Clearing isAutoRefresh before posting means later replies do not
                            // reload the player until the flag is set again.
                            if (sessionActivity.isAutoRefresh){
                                sessionActivity.isAutoRefresh=false
                                sessionActivity.runOnUiThread(VimeoPlayerLoader(sessionActivity,videoUrl))
                            }
                        }
                    } else {
                        sessionActivity.runOnUiThread(SessionHideRunnable(sessionActivity, 1))
                    }
                } else {
                    sessionActivity.runOnUiThread(SessionHideRunnable(sessionActivity,1))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                // Malformed JSON posts SessionViewUpdater rather than the SessionHideRunnable used
                // when no clip is present.
                sessionActivity.runOnUiThread(SessionViewUpdater(sessionActivity,1))
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            sessionActivity.runOnUiThread(SessionViewHider(sessionActivity,1))
        }
        return Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response))
    }
}
