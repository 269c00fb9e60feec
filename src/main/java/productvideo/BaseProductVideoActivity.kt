package productvideo

import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the product video screen: the screen stays on while it shows, and the player page in
 * a WebView is driven through the functions its script defines.
 */
abstract class BaseProductVideoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** Asks the page's player to start playing. */
    fun playVideo(webView: WebView) {
        webView.loadUrl("javascript:play();")
    }

    /** Asks the page's player to pause. */
    fun pauseVideo(webView: WebView) {
        webView.loadUrl("javascript:pause();")
    }

    /** Asks the page's player to jump to the next video. */
    fun seekTo(webView: WebView) {
        webView.loadUrl("javascript:next();")
    }
}
