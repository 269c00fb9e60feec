/*
 * A Runnable, run on the UI thread, that prepares the activity's WebView for an autoplaying Vimeo
 * video. It loads an inline HTML page that embeds the given player URL in an iframe. It clears
 * firstLoad, hides the placeholder, attaches progress-tracking clients, configures WebView
 * settings, and then builds and loads the page.
 */
package app.productvideo

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity
import app.media.ProgressWebChromeClient
import app.media.ProgressWebViewClient

/**
 * Runnable to load a Vimeo video player into the ProductVideoActivity's WebView.
 */
class VimeoPlayerLoader(
  private val activity: ProductVideoActivity,
  private val videoUrl: String
) : Runnable {

  @SuppressLint("SetJavaScriptEnabled")
  override fun run() {
    // Clearing firstLoad here as well means any caller that posts this runnable stops later
    // responses from loading the player again.
    activity.firstLoad = false

    activity.binding.placeholder.visibility = View.GONE
    val webViewClient =
      ProgressWebViewClient(activity.binding.progressBar, activity.binding.webView)
    // The spinner is tinted white so it stays visible against the black WebView background set
    // below.
    activity.binding.progressBar.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
    activity.binding.webView.webViewClient = webViewClient
    // Without this, the iframe's autoplay=1 would wait for a tap before playing.
    activity.binding.webView.settings.mediaPlaybackRequiresUserGesture = false
    activity.binding.webView.setBackgroundColor(activity.resources.getColor(android.R.color.black))
    activity.binding.webView.webChromeClient = ProgressWebChromeClient(activity)
    // JavaScript is required for player.js and the Vimeo iframe player to run.
    activity.binding.webView.settings.javaScriptEnabled = true
    // LOAD_NO_CACHE makes every load fetch fresh content rather than reuse cached responses.
    activity.binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    activity.binding.webView.settings.builtInZoomControls = false
    activity.binding.webView.settings.setSupportZoom(false)
    activity.binding.webView.settings.loadWithOverviewMode = true
    activity.binding.webView.settings.useWideViewPort = true

    // HTML-escaping quotes and ampersands keeps the URL from breaking out of the iframe src
    // attribute.
    val encodedVideoUrl = TextUtils.htmlEncode(videoUrl)
    // padding-bottom 56.25% with height 0 makes a 16:9 box (9 / 16 = 0.5625), and the iframe is
    // absolutely positioned to fill it.
    val frameVideo =
      "<html><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/><meta charset=\"utf-8\"/><meta name=\"viewport\"" +
              "content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/>" +
              "<style>body { margin: 0; width:100%; height:100%; background-color:#000; }" +
              "html { width:100%; height:100%; background-color:#000; }" +
              ".container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100% !important; height: 100% !important; }</style>" +
              "</head><body><script src=\"https://player.vimeo.com/api/player.js\"></script><style>.embed-container {" +
              "position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}.embed-container " +
              "iframe, .embed-container object, .embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}" +
              "</style><div class=\"embed-container\"><iframe title=\"vimeo\" width=\"100%\" height=\"100%\" src=\"$encodedVideoUrl?autoplay=1\"" +
              "frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" mozallowfullscreen=\"mozallowfullscreen\" msallowfullscreen=\"msallowfullscreen\" oallowfullscreen=\"oallowfullscreen\" webkitallowfullscreen=\"webkitallowfullscreen\"></iframe>" +
              "</iframe></div></body></html>"

    // The vimeo.com base URL gives the inline page that origin instead of about:blank, and
    // relative URLs resolve against it.
    activity.binding.webView.loadDataWithBaseURL(
      "https://www.vimeo.com",
      frameVideo,
      "text/html",
      "utf-8",
      null
    )
  }
}
