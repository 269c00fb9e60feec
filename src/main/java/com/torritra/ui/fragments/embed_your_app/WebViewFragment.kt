package com.torritra.ui.fragments.embed_your_app

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import clicklisteners.ViewClickDispatcher
import com.torritra.cxfssummit.R
import java.io.File
import java.net.URL
import java.util.concurrent.Executors

/**
 * An "Embed Your App" tab: the organiser's embed code (HTML, or a plain link) in a web view, or,
 * when the tab carries a PDF file, that file page by page with previous and next buttons.
 */
class WebViewFragment : Fragment() {

    private var embedCode = ""
    private var fileName = ""
    private var tabId = ""

    private var renderer: PdfRenderer? = null
    private var pdfDescriptor: ParcelFileDescriptor? = null
    /** The PDF page on screen; open until the next page is shown or the view goes. */
    lateinit var currentPagePDF: PdfRenderer.Page

    private lateinit var webView: WebView
    private lateinit var pdfLayout: View
    private lateinit var pdfImage: ImageView
    private lateinit var pageText: TextView
    private lateinit var progress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            embedCode = it.getString(ARG_EMBED_CODE, "")
            fileName = it.getString(ARG_FILE_NAME, "")
            tabId = it.getString(ARG_ID, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_embed_web_view, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.requireViewById(R.id.embedWebView)
        pdfLayout = view.requireViewById(R.id.embedPdfLayout)
        pdfImage = view.requireViewById(R.id.embedPdfPage)
        pageText = view.requireViewById(R.id.embedPdfPageNumber)
        progress = view.requireViewById(R.id.embedProgress)
        view.requireViewById<View>(R.id.embedPdfPrevious).setOnClickListener(ViewClickDispatcher(24, this))
        view.requireViewById<View>(R.id.embedPdfNext).setOnClickListener {
            if (::currentPagePDF.isInitialized) showPdfPage(currentPagePDF.index + 1)
        }
        if (fileName.endsWith(".pdf", ignoreCase = true)) {
            pdfLayout.visibility = View.VISIBLE
            webView.visibility = View.GONE
            openPdf()
        } else {
            pdfLayout.visibility = View.GONE
            webView.visibility = View.VISIBLE
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    progress.visibility = View.GONE
                }
            }
            val code = embedCode.trim()
            if (code.startsWith("http://") || code.startsWith("https://")) webView.loadUrl(code)
            else webView.loadDataWithBaseURL(null, code, "text/html", "utf-8", null)
        }
    }

    /** Fetches the PDF into the cache, then shows its first page. */
    private fun openPdf() {
        val target = File(requireContext().cacheDir, "embed_$tabId.pdf")
        val main = Handler(Looper.getMainLooper())
        Executors.newSingleThreadExecutor().execute {
            val fetched = runCatching {
                if (!target.exists()) URL(fileName).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
            }.isSuccess
            main.post {
                if (!isAdded) return@post
                progress.visibility = View.GONE
                if (!fetched) return@post
                pdfDescriptor = ParcelFileDescriptor.open(target, ParcelFileDescriptor.MODE_READ_ONLY)
                renderer = PdfRenderer(pdfDescriptor!!)
                showPdfPage(0)
            }
        }
    }

    /** Shows page [index] of the PDF; an index outside the file changes nothing. */
    fun showPdfPage(index: Int) {
        val pdf = renderer ?: return
        if (index < 0 || index >= pdf.pageCount) return
        if (::currentPagePDF.isInitialized) currentPagePDF.close()
        currentPagePDF = pdf.openPage(index)
        val width = resources.displayMetrics.widthPixels
        val height = width * currentPagePDF.height / currentPagePDF.width.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        currentPagePDF.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        pdfImage.setImageBitmap(bitmap)
        pageText.text = getString(R.string.EMBED_PDF_PAGE, index + 1, pdf.pageCount)
    }

    override fun onDestroyView() {
        if (::currentPagePDF.isInitialized) runCatching { currentPagePDF.close() }
        renderer?.close()
        pdfDescriptor?.close()
        renderer = null
        pdfDescriptor = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_STATE = 0
        private const val ARG_EMBED_CODE = "EMBED_CODE"
        private const val ARG_FILE_NAME = "FILE_NAME"
        private const val ARG_ID = "ID"
        private const val ARG_IS_TAB = "IS_TAB"

        /** A tab's fragment: [isTab] is true when it shows as a tab of the main screen. */
        fun newInstance(embedCode: String, fileName: String, id: String, isTab: Boolean): WebViewFragment =
            WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EMBED_CODE, embedCode)
                    putString(ARG_FILE_NAME, fileName)
                    putString(ARG_ID, id)
                    putBoolean(ARG_IS_TAB, isTab)
                }
            }
    }
}
