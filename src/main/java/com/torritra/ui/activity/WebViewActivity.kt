package com.torritra.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.media.ProgressWebViewClient
import com.torritra.cxfssummit.R

/**
 * Shows one page (a brochure, a certificate, a preview) by the URL extra, under the TITLE extra.
 * The camefrom extra names the screen that opened it.
 */
class WebViewActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val webView = requireViewById<WebView>(R.id.webViewPage)
        val progressBar = requireViewById<ProgressBar>(R.id.webViewProgress)
        requireViewById<TextView>(R.id.tvWebViewTitle).text = intent.getStringExtra(EXTRA_TITLE)
        requireViewById<ImageView>(R.id.ivWebViewBack).setOnClickListener { finish() }
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.webViewClient = ProgressWebViewClient(progressBar, webView)
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        const val EXTRA_TITLE = "TITLE"
        const val EXTRA_URL = "URL"
        const val EXTRA_CAME_FROM = "camefrom"
    }
}
