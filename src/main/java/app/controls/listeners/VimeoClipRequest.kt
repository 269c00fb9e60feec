/*
 * Fetches a session status as a string and, while parsing it on Volley's network thread, picks
 * what the welcome video screen shows next. Depending on the next_live_clip field it queues a
 * video load, shows a default background, or shows a pre-event image, posting each screen change
 * to the UI thread. Parse errors go to their own activity methods, and the raw text is returned as
 * a success response either way.
 */
package app.controls.listeners

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import com.torritra.ui.activity.WelcomeVideoActivity
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject
import errors.VimeoErrorListener
import status.VimeoStatusCallback

class VimeoClipRequest(
    endpoint: String,
    private val activity: WelcomeVideoActivity,
    callback: VimeoStatusCallback,
    parser: VimeoErrorListener
) : StringRequest(endpoint, callback, parser) {

    public override fun parseNetworkResponse(
        networkResponse: NetworkResponse
    ): Response<String> {

        // The superclass result is not used; the string is decoded again below.
        super.parseNetworkResponse(networkResponse)

        // Stays empty if decoding fails, and the empty string is still returned as success.
        var parsed = ""
        try {
            parsed = String(
                networkResponse.data,
                Charset.forName("UTF-8")
            )

            try {
                val execute = JSONObject(parsed)
                // A JSON null is read back as JSONObject.NULL rather than null, so the
                // optJSONObject check below is what tells an object apart from null or another
                // type.
                if (execute.has("next_live_clip") && execute["next_live_clip"] != null) {
                    if (execute.optJSONObject("next_live_clip") != null) {
                        val clipJson = execute.getJSONObject("next_live_clip")
                        // An object without an id leads to no screen change at all.
                        if (clipJson.has("id")) {
                            val streamUrl = "https://player.vimeo.com/video/" + clipJson.getString("id")
                            // The flag is cleared before posting, so later responses start no
                            // second load until something sets it true again.
                            if (activity.shouldLoadClip) {
                                activity.shouldLoadClip = false
                                activity.runOnUiThread(
                                    VimeoLoadTask(activity, streamUrl)
                                )
                            }
                        }
                    } else {
                        activity.runOnUiThread {
                            activity.setDefaultVideoBackgroundAndMetaColor()
                        }
                    }
                } else {
                    activity.runOnUiThread {
                        activity.showPreEventClipImage()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                activity.runOnUiThread {
                    activity.showSessionStatusResponseNull()
                }
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            activity.runOnUiThread {
                activity.showSessionStatusResultCodeNull()
            }
        }

        return Response.success(
            parsed,
            HttpHeaderParser.parseCacheHeaders(networkResponse)
        )
    }
}
