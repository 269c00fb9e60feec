package com.torritra.ui.fragments.embed_your_app

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.events.BaseFragment
import clicklisteners.ViewClickDispatcher
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URL

/**
 * An embedded app of the event: its embed code (HTML, or a link) in a web view, or, when its file
 * is a PDF, the file's pages one at a time with buttons to step through them.
 */
class WebViewFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(embedCode: String, fileName: String, id: String, showToolbar: Boolean): WebViewFragment =
            WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("EMBED_CODE", embedCode)
                    putString("FILE_NAME", fileName)
                    putString("ID", id)
                    putBoolean("SHOW_TOOLBAR", showToolbar)
                }
            }
    }

    /** The PDF page shown. */
    lateinit var currentPagePDF: PdfRenderer.Page

    private var renderer: PdfRenderer? = null
    private var pageView: ImageView? = null
    private var pageNumber: TextView? = null
    private var previous: Button? = null
    private var next: Button? = null
    private val disposables = CompositeDisposable()
    private var pageOpen = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_web_view_k1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val embedCode = arguments?.getString("EMBED_CODE").orEmpty()
        val fileName = arguments?.getString("FILE_NAME").orEmpty()
        val webView = view.requireViewById<WebView>(R.id.embedWebView)
        pageView = view.requireViewById(R.id.pdfPage)
        pageNumber = view.requireViewById(R.id.pdfPageNumber)
        // The page buttons step from the page shown, so they stay off until the PDF shows one.
        previous = view.requireViewById<Button>(R.id.pdfPrevious).apply {
            isEnabled = false
            setOnClickListener(ViewClickDispatcher(24, this@WebViewFragment))
        }
        next = view.requireViewById<Button>(R.id.pdfNext).apply {
            isEnabled = false
            setOnClickListener { showPdfPage(currentPagePDF.index + 1) }
        }
        if (fileName.endsWith(".pdf", true)) {
            webView.visibility = View.GONE
            view.requireViewById<View>(R.id.pdfLayout).visibility = View.VISIBLE
            openPdf(fileName)
        } else if (embedCode.startsWith("http")) {
            webView.settings.javaScriptEnabled = true
            webView.loadUrl(embedCode)
        } else {
            webView.settings.javaScriptEnabled = true
            webView.loadDataWithBaseURL(Store.baseUrl, embedCode, "text/html", "utf-8", null)
        }
    }

    /**
     * Fetches the PDF into the cache and opens it, off the main thread, then shows its first page;
     * a file that cannot be fetched or read leaves the page buttons off.
     */
    private fun openPdf(fileName: String) {
        val context = requireContext()
        disposables.add(
            Single.fromCallable {
                val file = File(context.cacheDir, File(fileName).name)
                if (!file.exists()) {
                    val part = File(file.path + ".part")
                    URL(Store.imageBaseUrl + fileName).openStream().use { input ->
                        part.outputStream().use { input.copyTo(it) }
                    }
                    part.renameTo(file)
                }
                val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                try {
                    PdfRenderer(fd)
                } catch (e: Exception) {
                    fd.close()
                    throw e
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pdf ->
                    renderer = pdf
                    showPdfPage(0)
                }, {})
        )
    }

    /** Shows page [index] of the PDF; an index out of range keeps the page shown. */
    fun showPdfPage(index: Int) {
        val pdf = renderer ?: return
        if (index < 0 || index >= pdf.pageCount) return
        if (pageOpen) currentPagePDF.close()
        val page = pdf.openPage(index)
        currentPagePDF = page
        pageOpen = true
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        pageView?.setImageBitmap(bitmap)
        pageNumber?.text = getString(R.string.PAGE_OF, index + 1, pdf.pageCount)
        previous?.isEnabled = index > 0
        next?.isEnabled = index < pdf.pageCount - 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        if (pageOpen) currentPagePDF.close()
        pageOpen = false
        renderer?.close()
        renderer = null
    }
}
