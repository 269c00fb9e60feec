/*
 * Loads a Vimeo video into the welcome screen's WebView when run, so it must run on the main
 * thread that owns those views. It marks the first load as done and hides the not-started panel.
 * It then wires a client that drives the progress bar and configures the WebView for autoplay with
 * JavaScript. Finally it loads a generated HTML page that embeds the player.
 */
package app.controls.listeners

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import com.torritra.ui.activity.WelcomeVideoActivity
import app.media.ProgressWebChromeClient

class VimeoLoadTask(private val activity: WelcomeVideoActivity, private val vimeoUrl: String) : Runnable {

    /**
     * Suppresses the lint warning about enabling JavaScript, which the player.js script in the
     * page needs.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun run() {
        activity.firstLoad = false
        activity.binding.linVimeoVideoNotStated.visibility = View.GONE
        val progressWebViewClient = WelcomeVideoActivity.VimeoWebViewClient(activity.binding.webviewProgressVimeo, activity.binding.wvVideoVimeo)
        val mProgressBar = activity.binding.webviewProgressVimeo
        // Tints the spinner white with SRC_IN so it shows against the black WebView background.
        mProgressBar.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        activity.binding.wvVideoVimeo.webViewClient = progressWebViewClient
        // Lets the iframe's autoplay start without a tap.
        activity.binding.wvVideoVimeo.settings.mediaPlaybackRequiresUserGesture = false
        activity.binding.wvVideoVimeo.setBackgroundColor(activity.resources.getColor(android.R.color.black))
        activity.binding.wvVideoVimeo.webChromeClient = ProgressWebChromeClient(activity)
        activity.binding.wvVideoVimeo.settings.javaScriptEnabled = true
        // Nothing is read from the cache, so each load fetches the player again.
        activity.binding.wvVideoVimeo.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        activity.binding.wvVideoVimeo.settings.builtInZoomControls = false
        activity.binding.wvVideoVimeo.settings.setSupportZoom(false)
        // Together with the viewport meta tag, these settings fit the page to the screen width
        // with zoom turned off.
        activity.binding.wvVideoVimeo.settings.loadWithOverviewMode = true
        activity.binding.wvVideoVimeo.settings.useWideViewPort = true
        // Page that embeds the Vimeo player in a full-size iframe with autoplay
        var vimeoFrameHtml =
            "<html><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/>" +
                    "<meta charset=\"utf-8\"/>" +
                    "<meta name=\"viewport\"" +
                    "content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/>" +
                    "<style>body { margin: 0; width:100%; height:100%; background-color:#000; }" +
                    "html { width:100%; height:100%; background-color:#000; }" +
                    ".container iframe, .container object, .container embed { position: absolute;" +
                    "top: 0; left: 0; width: 100% !important; height: 100% !important; }</style></head>" +
                    "<body><script src=\"https://player.vimeo.com/api/player.js\"></script>" +
                    "<style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}" +
                    ".embed-container iframe, .embed-container object, .embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}</style>" +
                    "<div class=\"embed-container\"><iframe title=\"vimeo\" width=\"100%\" height=\"100%\" src=\"${TextUtils.htmlEncode(vimeoUrl)}?autoplay=" + 1 + "\"" +
                    "frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" mozallowfullscreen=\"mozallowfullscreen\" " +
                    "msallowfullscreen=\"msallowfullscreen\" oallowfullscreen=\"oallowfullscreen\" webkitallowfullscreen=\"webkitallowfullscreen\"></iframe></iframe></div></body></html>"

        // The https vimeo base URL gives the inline page that origin instead of an opaque data
        // origin. The 56.25% bottom padding keeps the frame at 16:9, so 400px wide gives 225px
        // tall. htmlEncode stops quotes in vimeoUrl from closing the src attribute.
        activity.binding.wvVideoVimeo.loadDataWithBaseURL("https://www.vimeo.com", vimeoFrameHtml, "text/html", "utf-8", null)
    }
}
