/*
 * Configures the session detail web view to play a Vimeo video and loads an inline HTML page that
 * embeds it. When run, it clears the auto-refresh flag and hides a layout. It then sets up the
 * WebView with autoplay, JavaScript, no cache and a fixed viewport, and attaches progress clients
 * tied to progressBarThree. It then builds the page around the HTML-escaped URL and loads it with
 * a vimeo.com base URL.
 */
package app.session.detail

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import app.media.ProgressWebChromeClient
import app.media.ProgressWebViewClient
import com.torritra.ui.activity.session.SessionDetailActivity

// Runnable for handling a generic Vimeo video

class VimeoPlayerLoader(private val activity: SessionDetailActivity, private val vimeoUrl: String) : Runnable {
  @SuppressLint("SetJavaScriptEnabled")
  override fun run() {
    activity.isAutoRefresh = false
    activity.binding.content.linearFourteen.visibility = View.GONE
    // Lets the iframe's autoplay=1 start playing without a tap.
    activity.binding.content.webViewTwo.settings.mediaPlaybackRequiresUserGesture = false
    activity.binding.content.webViewTwo.setBackgroundColor(activity.resources.getColor(android.R.color.black))
    activity.binding.content.webViewTwo.webChromeClient = ProgressWebChromeClient(activity)
    // Needed for the player.js script and the embedded player iframe.
    activity.binding.content.webViewTwo.settings.javaScriptEnabled = true
    // The page and player are fetched from the network each time, not from the cache.
    activity.binding.content.webViewTwo.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    activity.binding.content.webViewTwo.settings.builtInZoomControls = false
    // Zoom is off, which matches the page's user-scalable=no viewport.
    activity.binding.content.webViewTwo.settings.setSupportZoom(false)
    // These two settings make the WebView honour the page's width=device-width viewport meta tag.
    activity.binding.content.webViewTwo.settings.loadWithOverviewMode = true
    activity.binding.content.webViewTwo.settings.useWideViewPort = true
    val webViewClient =
        ProgressWebViewClient(
            activity.binding.content.progressBarThree,
            activity.binding.content.webViewTwo
        )
    // Tints the spinner with ARGB -0x1, which is opaque white, so it shows against the black
    // background.
    activity.binding.content.progressBarThree.indeterminateDrawable
        .setColorFilter(-0x1, PorterDuff.Mode.SRC_IN)
    activity.binding.content.webViewTwo.webViewClient = webViewClient
    // The URL is HTML-escaped because it goes inside the src attribute. The 56.25% bottom padding
    // keeps a 16:9 box, since 9 / 16 = 0.5625.
    var frameVideo =
        """<html><head><meta http-equiv="X-UA-Compatible" content="IE=Edge"/><meta charset="utf-8"/><meta name="viewport"content="user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width"/><style>body { margin: 0; width:100%; height:100%; background-color:#000; }html { width:100%; height:100%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100% !important; height: 100% !important; }</style></head><body><script src="https://player.vimeo.com/api/player.js"></script><style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}.embed-container iframe, .embed-container object, .embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}</style><div class="embed-container"><iframe title="vimeo" width="100%" height="100%" src="${TextUtils.htmlEncode(vimeoUrl)}?autoplay=1"""
    // The leading quote character closes the src attribute opened above, so the two strings only
    // form valid markup when joined in this order.
    frameVideo +=
        """"frameBorder="0" allowfullscreen="allowfullscreen" mozallowfullscreen="mozallowfullscreen" msallowfullscreen="msallowfullscreen" oallowfullscreen="oallowfullscreen" webkitallowfullscreen="webkitallowfullscreen"></iframe></iframe></div></body></html>"""
    // The vimeo.com base URL gives the inline page an https origin, not a blank one.
    activity.binding.content.webViewTwo
        .loadDataWithBaseURL("https://www.vimeo.com", frameVideo, "text/html", "utf-8", null)
  }
}
