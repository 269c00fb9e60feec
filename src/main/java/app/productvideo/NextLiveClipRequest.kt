/*
 * A Volley string request that inspects next_live_clip in the JSON body while parsing, off the
 * main thread, and drives ProductVideoActivity through runOnUiThread. A missing or null clip posts
 * PostedUiRunnable, and a non-object value posts NoLiveClipRunnable. An object with an id posts
 * VimeoPlayerLoader only while firstLoad is set. JSON or encoding failures post FilterFragment2.
 * The decoded body is still returned as a success with parsed cache headers.
 */
package app.productvideo

import com.android.volley.toolbox.HttpHeaderParser
import android.net.Uri
import com.android.volley.toolbox.StringRequest
import androidx.appcompat.widget.PostedUiRunnable
import androidx.appcompat.widget.NoLiveClipRunnable
import com.android.volley.Response
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject
import com.android.volley.NetworkResponse

/**
 * Request to fetch the next live clip from the API.
 * Processes the response to extract the Vimeo ID and load the video if available.
 */
class NextLiveClipRequest(
  url: String,
  private val activity: ProductVideoActivity,
  listener: Response.Listener<String>,
  retryPolicy: Response.ErrorListener
) : StringRequest(url, listener, retryPolicy) {

  override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
    // The superclass result is discarded; the body is decoded again below as UTF-8 whatever
    // charset the headers name.
    super.parseNetworkResponse(response)
    var resultRes: String? = ""
    try {
      resultRes = String(response.data, Charset.forName("UTF-8"))
      try {
        val jsonResponse = JSONObject(resultRes)
        if (!jsonResponse.has("next_live_clip") ||
          jsonResponse.isNull("next_live_clip")
        ) {
          activity.runOnUiThread(PostedUiRunnable(11, activity))
        } else {
          // optJSONObject yields null when next_live_clip holds a string, number or array, which
          // routes to the else branch.
          if (jsonResponse.optJSONObject("next_live_clip") != null) {
            val jsonObject = jsonResponse.getJSONObject("next_live_clip")
            if (jsonObject.has("id")) {
              val id = jsonObject.getString("id")
              val videoUrl = "https://player.vimeo.com/video/${Uri.encode(id, "/")}"
              // Checking and clearing firstLoad here means only the first response carrying a clip
              // id loads the player.
              if (activity.firstLoad) {
                activity.firstLoad = false
                activity.runOnUiThread(VimeoPlayerLoader(activity, videoUrl))
              }
            }
          } else {
            activity.runOnUiThread(NoLiveClipRunnable(15, activity))
          }
        }
      } catch (e: JSONException) {
        e.printStackTrace()
        activity.runOnUiThread(FilterFragment2(activity, 1))
      }
    } catch (e: UnsupportedEncodingException) {
      e.printStackTrace()
      activity.runOnUiThread(FilterFragment2(activity,1))
    }
    val cacheEntry = HttpHeaderParser.parseCacheHeaders(response)
    // resultRes is still empty only if decoding threw; a JSON failure returns the decoded text.
    return Response.success(resultRes, cacheEntry)
  }

  /** The HTTP method; "head" sends the request as HEAD, anything else as GET. */
  private var httpMethod = Method.GET

  fun setMethod(name: String) {
    httpMethod = if (name.equals("head", ignoreCase = true)) Method.HEAD else Method.GET
  }

  /**
   * Volley reads getMethod when it sends, so setMethod must be called before the request is
   * queued.
   */
  override fun getMethod(): Int = httpMethod
}
