package app.media

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/**
 * Keeps a player page inside its WebView and shows the progress bar while the page loads: visible
 * from the start of a load, gone once it finishes.
 */
class ProgressWebViewClient(
    private val progressBar: ProgressBar,
    private val webView: WebView
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        progressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        progressBar.visibility = View.GONE
        webView.visibility = View.VISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null) view?.loadUrl(url)
        return true
    }
}
