package com.torritra.ui.activity.exhibitorcentral

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.activity.WelcomeVideoActivity.VimeoWebViewClient
import app.databinding.ProductVideoBinding
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import utils.VideoIdUtils
import media.MediaPlayerController
import network.RetryPolicy
import productvideo.BaseProductVideoActivity
import productvideo.HideControlsRunnable
import app.productvideo.NextLiveClipRequest
import app.productvideo.SeekBarListener
import app.productvideo.VideoLayoutListener
import app.productvideo.VimeoPlayerLoader
import session.SessionHolder
import com.android.volley.Response
import vimeo.VimeoChromeClient
import app.media.ProgressWebChromeClient

/**
 * Hosts the player screen and handles clicks on its back frame; the nested VideoWebViewClient
 * writes into this activity's fields, so both share one set of playback state.
 */
class ProductVideoActivity : BaseProductVideoActivity(), View.OnClickListener {
    lateinit var binding: ProductVideoBinding
    lateinit var contextToPass: ProductVideoActivity
    /**
     * Reused buffer that onConfigurationChanged passes to theme.resolveAttribute.
     */
    val typedValue = TypedValue()
    var videoType: String? = null
    var videoId: String? = null
    /**
     * Comes from SessionHolder in onCreate and may be null; the live Vimeo path queues its status
     * request on it through safe calls, so with no controller nothing is sent.
     */
    var player: MediaPlayerController? = null
    /**
     * Set to this activity in onCreate; VideoWebViewClient reaches the activity through it, mostly
     * with !!, so it must be set before the page loads.
     */
    var self: ProductVideoActivity? = null
    var handler: Handler? = null
    var hideControlsTask: HideControlsRunnable? = null
    var slideUpAnimation: Animation? = null
    var slideDownAnimation: Animation? = null
    /**
     * Number of upcoming position reports to ignore. The next-video button sets it to 2, and each
     * reported position lowers it by one, so the seek bar stays at the end for two reports and is
     * not pulled back by stale ones.
     */
    var skipSeekCount = 0
    /**
     * Whole seconds, taken from the last duration parameter the player page reported; it stays 0
     * until the first report.
     */
    var videoDuration = 0
    /**
     * Last reported position in seconds. It is reset to 0 when playback ends at the end of the
     * video; a value of 0 marks that playback has not really started yet.
     */
    var videoPosition = 0f
    /**
     * Values as used by updatePlaybackState: 1 shows the pause icon and hides the spinner, 3 shows
     * the spinner with the pause icon, and any other value shows the play icon. The play button
     * reads it to decide whether to pause or play.
     */
    var playbackState = 0
    /**
     * Set to true when the page reports onReady or failed=false, and also when the live status
     * request answers.
     */
    var videoReady = false
    /**
     * Guards the Vimeo player load so that it happens once; shouldPlayNextClip reads and writes
     * this same field.
     */
    var firstLoad = true
    /**
     * Height the video container gets back when fullscreen is left.
     */
    var savedHeight = 0
    /**
     * 0 means normal layout and 1 means fullscreen; only toggleFullscreen changes it.
     */
    var fullscreenState = 0


    @SuppressLint("WrongConstant")
    override fun onBackPressed() {
        // In fullscreen, Back first leaves fullscreen and restores portrait, and only a second
        // press closes the screen.
        if (fullscreenState == 1) {
            toggleFullscreen()
        } else {
            super.onBackPressed()
        }

    }

    override fun onClick(view: View?) {
        // Only the back frame is handled; the view must not be null, because !! throws otherwise.
        when (view!!.id) {
            R.id.frmBack -> {
                finish()
            }

            else -> {

            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Looks up the action bar height from the theme when the new orientation is not landscape;
        // the theme lookup fills typedValue before the size conversion reads typedValue.data.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE &&
            theme.resolveAttribute(
                androidx.appcompat.R.attr.actionBarSize,
                typedValue,
                true
            )
        ) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        }
        // The superclass call runs whatever the result of the check above.
        super.onConfigurationChanged(newConfig)
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar takes the theme colour first, so the luminance check below measures the
        // colour that is actually shown.
        window.statusBarColor =
            HDSThemeColorHelper.getStatusBarColor(this)
        // If background color is closer to white then change font color to black color
        val darkStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        var systemUiVisibilityFlags = decorView.systemUiVisibility
        systemUiVisibilityFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // On a dark bar the light-status-bar flag is cleared so the icons draw light; on a
            // light bar it is set so they draw dark. The flag exists only from API 23, so older
            // versions keep the flags unchanged.
            if (darkStatusBar) systemUiVisibilityFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else systemUiVisibilityFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibilityFlags
        }
        decorView.systemUiVisibility = systemUiVisibilityFlags
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_video)
        contextToPass = this
        self = this
        player = SessionHolder.getInstance(this)?.getController()
        binding.seekTime.text = "00:00"
        binding.totalTime.text = "00:00"
        if (intent != null) {
            if (intent.extras != null) {
                // A missing key gives an empty string, so later checks only need to handle null
                // and empty values.
                videoType = if (intent.extras!!.containsKey("SESSION_VIDEO_TYPE")) {
                    intent.extras!!.getString("SESSION_VIDEO_TYPE", "")
                } else {
                    ""
                }
                videoId = if (intent.extras!!.containsKey("SESSION_VIDEO_ID")) {
                    intent.extras!!.getString("SESSION_VIDEO_ID", "")
                } else {
                    ""
                }
                if (videoType.equals(contextToPass.resources.getString(R.string.YOUTUBE_PLACEHOLDER), ignoreCase = true)) {
                    val pattern = Pattern.compile(

                        "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
                    )
                    val matcher = pattern.matcher(videoId)
                    videoId = if (matcher.find()) {
                        matcher.group()
                    } else {
                        ""
                    }


                } else if (videoType.equals(contextToPass.resources.getString(R.string.YOUKU), ignoreCase = true)) {
                    videoId = VideoIdUtils.parseYoukuId(videoId)
                }
            }
        }
        binding.frmBack.setOnClickListener(this)
        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_fast)
        slideDownAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down_fast)

        // Handler and task used together by toggleControls to hide the controls 3000 ms after they
        // are shown.
        handler = Handler()
        hideControlsTask = HideControlsRunnable(this, 0)

        binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(this))

        binding.nextVideo.setOnClickListener {
            // Moves the seek bar to one second before the end, sends the seek, marks the state as
            // 2 (play icon) and toggles the controls. The skip count keeps the next two position
            // reports from moving the bar back.
            skipSeekCount = 2
            updateSeekBar((videoDuration - 1).toString(), "" + videoDuration)
            seekTo(binding.wvVideo)
            self!!.updatePlaybackState(2)
            toggleControls()
        }
        binding.frmFullscreen.setOnClickListener { toggleFullscreen() }
        binding.playVideo.setOnClickListener {
            // Uses the tracked state rather than the icon to choose: state 1 pauses and sets 2,
            // any other state plays and sets 1. updatePlaybackState then replaces the icon set
            // here with the platform play or pause icon.
            if (playbackState == 1) {
                binding.playVideo.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_play_video, theme))
                pauseVideo(binding.wvVideo)
                updatePlaybackState(2)
            } else {
                binding.playVideo.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_pause_video, theme))
                playVideo(binding.wvVideo)
                updatePlaybackState(1)
            }
        }
        if (videoType.equals(contextToPass.resources.getString(R.string.YOUTUBE_PLACEHOLDER), ignoreCase = true)) {

            // With an empty id the no-content layout stays as the XML leaves it and no page is
            // loaded.
            if (!videoId.isNullOrEmpty()) {
                binding.webviewContainer.visibility = View.VISIBLE
                binding.player.visibility = View.VISIBLE
                binding.webviewProgress.visibility = View.VISIBLE
                binding.layoutNoContent.visibility = View.GONE
                val webView: WebView = binding.wvVideo
                // VideoIdUtils builds the player HTML. It is loaded with a youtube.com base URL so
                // that relative and same-origin requests from the page resolve against that host.
                val data = VideoIdUtils.youtubePlayerHtml(this, videoId ?: "")
                binding.webviewProgress.indeterminateDrawable.setColorFilter(
                    Color.parseColor("#FFFFFF"),
                    PorterDuff.Mode.SRC_IN
                )
                webView.webViewClient = VideoWebViewClient(binding.webviewProgress, webView)
                // Allows the page to start playback without a tap, which the automatic play click
                // in onPageFinished depends on.
                webView.settings.mediaPlaybackRequiresUserGesture = false
                webView.setBackgroundColor(ContextCompat.getColor(contextToPass, R.color.black))
                webView.webChromeClient = ProgressWebChromeClient(contextToPass)
                webView.settings.javaScriptEnabled = true
                // The player page is not served from cache; it is fetched again on each load.
                webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                webView.settings.builtInZoomControls = false
                webView.settings.setSupportZoom(false)
                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true
                webView.loadDataWithBaseURL(
                    "https://youtube.com/",
                    data,
                    "text/html",
                    "utf-8",
                    null
                )

            }


        } else if (videoType.equals(contextToPass.resources.getString(R.string.YOUKU), ignoreCase = true)) {
            if (!videoId.isNullOrEmpty()) {
                // Youku and Vimeo share the second WebView and its own spinner; the custom control
                // bar (binding.player) is hidden, so playback uses the embedded player's own
                // controls.
                binding.webviewContainer.visibility = View.VISIBLE
                binding.player.visibility = View.GONE
                binding.webviewProgressVimeo.visibility = View.VISIBLE
                binding.layoutNoContent.visibility = View.VISIBLE

                val webView: WebView = binding.wvVideoVimeo

                webView.webViewClient = VimeoWebViewClient(binding.webviewProgressVimeo, webView)
                webView.settings.mediaPlaybackRequiresUserGesture = false
                webView.setBackgroundColor(resources.getColor(android.R.color.black))
                webView.settings.pluginState = WebSettings.PluginState.ON
                webView.webChromeClient = VimeoChromeClient(this)
                webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                webView.settings.javaScriptEnabled = true
                webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                webView.settings.builtInZoomControls = false
                webView.settings.setSupportZoom(false)
                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true
                // The id is HTML-encoded before it goes into the iframe src, so quotes or angle
                // brackets in it stay inside the attribute value.
                webView.loadDataWithBaseURL(
                    "https://www.youku.com/", "<!doctype html>" +
                        "<html class=\"no-js\" lang=\"\">" +
                        "<head>" +
                        "    <meta charset=\"utf-8\">" +
                        "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">    " +
                        "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                        "    <meta name=\"description\" content=\"\"><style>body { margin: 0; width:100%; height:100%; background-color:#000; }" +
                        "html { width:100%; height:100%; background-color:#000; }" +
                        ".container iframe, .container object, .container embed { position: absolute;" +
                        "top: 0; left: 0; width: 100% !important; " +
                        "height: 100% !important; }" +
                        "</style>" +
                        "<script src=\" https://player.youku.com/unifull/js/youku-player.umd.min.js?v=20190416\">" +
                        "</script></head><body>" +
                        "<div class=\"video\"><iframe id=\"test\" src=\"https://player.youku.com/embed/" + TextUtils.htmlEncode(videoId) + "\" " +
                        "frameborder=\"0\"allowfullscreen=\"allowfullscreen\" style=\"position: absolute;" +
                        " top: 0; left: 0; width: 100%; height: 100%;\"></iframe></div></body></html>", "text/html", "utf-8", null
                )

            }

        } else {
            if (!videoId.isNullOrEmpty()) {
                binding.webviewContainer.visibility = View.VISIBLE
                binding.player.visibility = View.GONE
                binding.webviewProgressVimeo.visibility = View.VISIBLE
                binding.layoutNoContent.visibility = View.VISIBLE

                // videoId here holds a full Vimeo URL, not a bare id, and is rewritten into either
                // a live status URL or a player URL.
                var embedUrl = videoId ?: ""
                val urlPieces = embedUrl.split("/").toTypedArray()
                if (urlPieces.isNotEmpty()) {
                    var sessionName = ""
                    val liveVimeoPattern = ".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)"
                    val c = Pattern.compile(liveVimeoPattern)
                    val m = c.matcher(embedUrl)
                    if (m.find()) {
                        sessionName = m.group(3)!!
                    }
                    if (sessionName.isNotEmpty()) {
                        embedUrl = "https://vimeo.com/live_event/$sessionName/status"

                        // A non-empty status other than "end" means a stream is available, so only
                        // the spinner is hidden; "end" shows the no-content layout and clicks the
                        // play button. An empty status changes nothing except videoReady.
                        val successCallback: Response.Listener<String> =
                            Response.Listener { response ->
                                val status = response
                                videoReady = true
                                if (status != "end" && status != "") {
                                    binding.webviewProgressVimeo.visibility = View.GONE

                                } else if (status == "end") {
                                    binding.layoutNoContent.visibility = View.VISIBLE
                                    binding.playVideo.performClick()
                                }
                            }
                        val startEndStatusRequest = NextLiveClipRequest(
                            embedUrl,
                            this,
                            successCallback,
                            RetryPolicy()
                        )
                        // Only the status is needed, so a HEAD request is sent. The queue is
                        // stopped, the request added and the queue started again in that order.
                        startEndStatusRequest.setMethod("head")
                        player?.stop()
                        player?.add(startEndStatusRequest)
                        player?.start()

                    } else {
                        val vodVimeoPattern = ".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)"
                        val r = Pattern.compile(vodVimeoPattern)
                        var videoPlayerSessionName = ""
                        val videoMatcher = r.matcher(embedUrl)
                        if (videoMatcher.find()) {
                            videoPlayerSessionName = videoMatcher.group(2)!!
                        }
                        embedUrl = if (videoPlayerSessionName.isNotEmpty()) {
                            "https://player.vimeo.com/video/$videoPlayerSessionName"
                        } else {
                            "https://player.vimeo.com/video/" + urlPieces[urlPieces.size - 1]
                        }
                        // The player loads only on the first pass. Later passes just hide the
                        // spinner. firstLoad is cleared before the load is posted.
                        if (firstLoad) {
                            firstLoad = false
                            runOnUiThread(VimeoPlayerLoader(this, embedUrl))
                        } else {
                            binding.webviewProgressVimeo.visibility = View.GONE
                        }
                    }
                }
            }

        }

        // VideoLayoutListener is attached to the container after all branches have run, whichever
        // video type was chosen.
        val viewTreeObserver = binding.webviewContainer.viewTreeObserver
        viewTreeObserver?.addOnGlobalLayoutListener(
            VideoLayoutListener(this)
        )
    }

    /**
     * Both fields may be null; the progress bar is hidden and the view shown once the page has
     * loaded.
     */
    inner class VideoWebViewClient(var progressBar: ProgressBar?, var webView: WebView?) :
        WebViewClient() {

        /**
         * Gives fixed MIME types for scripts, web fonts and SVG, and falls back to the platform
         * MimeTypeMap for other extensions. It returns null when the URL has no extension the map
         * knows.
         */
        private fun getMimeType(url: String): String? {
            var type: String? = null
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension != null) {
                when (extension) {
                    "js" -> {
                        return "text/javascript"
                    }
                    "woff" -> {
                        return "application/font-woff"
                    }
                    "woff2" -> {
                        return "application/font-woff2"
                    }
                    "ttf" -> {
                        return "application/x-font-ttf"
                    }
                    "eot" -> {
                        return "application/vnd.ms-fontobject"
                    }
                    "svg" -> {
                        return "image/svg+xml"
                    }
                }
                // Only reached for extensions not listed above, for example "css".
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
            return type
        }

        override fun onPageFinished(view: WebView, url: String) {
            if (progressBar != null) {
                progressBar!!.visibility = View.GONE
            }
            if (webView != null) {
                webView!!.visibility = View.VISIBLE
            }
            // With playbackState still at its starting 0, this click takes the play branch, which
            // calls playVideo and sets state 1.
            binding.playVideo.performClick()
            super.onPageFinished(view, url)

        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(
            view: WebView, request: WebResourceRequest
        ): WebResourceResponse? {
            if (request.url != null) {
                val url = request.url.toString()
                // Replaces stylesheets whose URL contains "www-player" with the bundled asset
                // youtubeplayer-mode.css, served with the MIME type from getMimeType. If the asset
                // cannot be opened, the request falls through to the normal network load.
                if (MimeTypeMap.getFileExtensionFromUrl(url) == "css") {
                    if (url.contains("www-player")) {
                        try {
                            return WebResourceResponse(
                                getMimeType(url), "UTF-8",
                                this@ProductVideoActivity.assets.open("youtubeplayer-mode.css")
                            )
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            return super.shouldInterceptRequest(view, request)
        }

        // The player page reports duration, position and playback state through embed:// URLs
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.isNotEmpty()) {
                // Any URL with the embed scheme is consumed here, and true is returned so the
                // WebView does not try to navigate to it. Other URLs go to the default handling.
                if ("embed".equals(Uri.parse(url).scheme, ignoreCase = true)) {
                    if (Uri.parse(url).getQueryParameter("duration") != null) {
                        val duration = Uri.parse(url).getQueryParameter("duration")

                        if (self != null) {
                            // Duration must be an integer string, because toInt is used here. It
                            // updates both videoDuration and the total-time label.
                            self!!.videoDuration = duration!!.toInt()
                            self!!.setFormattedTime(
                                self!!.findViewById(R.id.totalTime),
                                duration.toInt()
                            )
                        }
                        // A position is only read when a duration is sent in the same URL.
                        if (Uri.parse(url).getQueryParameter("position") != null) {

                            if (skipSeekCount > 0) {
                                skipSeekCount =
                                    if (skipSeekCount > 1) skipSeekCount - 1 else 0
                            } else {
                                // The seek bar and the elapsed-time label are both updated from
                                // this report. formatNumber rounds the position to whole seconds
                                // before it is shown, so 12.4 is displayed as 12.
                                videoPosition =
                                    Uri.parse(url).getQueryParameter("position")!!.toFloat()

                                self?.updateSeekBar(
                                    duration,
                                    Uri.parse(url).getQueryParameter("position")!!
                                )

                                setFormattedTime(
                                    findViewById(R.id.seekTime),
                                    formatNumber(
                                        Uri.parse(url).getQueryParameter("position")!!
                                    )!!.toInt()
                                )

                            }
                        }
                    }
                    // Playback codes: 1 and 2 pass straight through to updatePlaybackState, 0 and
                    // 3 are handled below, and any other value is treated as buffering (3).
                    if (Uri.parse(url).getQueryParameter("playback") != null) {
                        when (Uri.parse(url).getQueryParameter("playback")!!.toInt()) {
                            0 -> {
                                // Ended
                                if (videoPosition > videoDuration - 1) {
                                    videoPosition = 0f
                                    self!!.updateSeekBar(
                                        "" + videoDuration,
                                        "" + videoPosition
                                    )
                                    self!!.updatePlaybackState(2)
                                } else if (videoPosition != 0f) {
                                    // Ignore initial state before playback triggered
                                    self!!.updatePlaybackState(3)
                                }
                            }
                            2 -> {
                                // Paused
                                self!!.updatePlaybackState(2)
                            }
                            1 -> {
                                // Playing
                                self!!.updatePlaybackState(1)
                            }
                            3 -> {
                                // A report at position 0 comes before playback has started, so it
                                // is not shown as buffering.
                                if (videoPosition != 0f) {
                                    // Ignore initial state before playback triggered
                                    self!!.updatePlaybackState(3)
                                }
                            }
                            else -> {
                                self!!.updatePlaybackState(3)
                            }
                        }
                    }
                    if (Uri.parse(url).getQueryParameter("failed") != null) {
                        if ("false".equals(
                                Uri.parse(
                                    url
                                ).getQueryParameter("failed"), ignoreCase = true
                            )
                        ) {
                            // Only an explicit "false" marks the video ready; any other value
                            // leaves videoReady unchanged.
                            videoReady = true
                        }
                    }

                    if (Uri.parse(url).host != null) {
                        if ("onReady".equals(Uri.parse(url).host, ignoreCase = true)) {
                            videoReady = true
                            if (playbackState != 1) {
                                binding.playVideo.performClick()
                            }
                        }
                    }

                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

    }


    /**
     * Rounds a numeric string to a whole number with at least two digits, using US digits and
     * DecimalFormat's default half-even rounding: "5" gives "05", "7.6" gives "08" and "125" stays
     * "125". If parsing fails the input comes back unchanged, and a null input comes back as null,
     * because the exception is caught.
     */
    fun formatNumber(number1: String?): String? {
        var number1 = number1
        try {
            val formatter =
                NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            formatter.applyPattern("00")
            number1 = formatter.format(number1!!.toDouble())
        } catch (e: Exception) {
        }
        return number1
    }

    /**
     * Same rounding and padding as formatNumber, but for a non-null string, used for the parts of
     * a time label.
     */
    fun padTwoDigits(number1: String): String {
        var number1 = number1
        try {
            val formatter =
                NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            formatter.applyPattern("00")
            number1 = formatter.format(number1.toDouble())
        } catch (e: Exception) {
        }
        return number1
    }

    /**
     * Splits seconds into hours, minutes and seconds. Hours are shown only when there is at least
     * one. For example 3725 gives "01:02:05", 60 gives "01:00", 45 gives "00:45" and 0 gives
     * "00:00". The label is set through runOnUiThread, so the method can be called from any
     * thread.
     */
    fun setFormattedTime(timeView: TextView?, seconds: Int) {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val displaySeconds = seconds % 60
        var seekTime = ""
        if (hours > 0) {
            seekTime += padTwoDigits(hours.toString()) + ":"
        }
        seekTime += if (minutes > 0) {
            if (displaySeconds > 0) {
                padTwoDigits(minutes.toString()) + ":" + padTwoDigits(displaySeconds.toString())
            } else {
                padTwoDigits(minutes.toString()) + ":00"
            }
        } else {
            if (displaySeconds > 0) {
                "00:" + padTwoDigits(displaySeconds.toString())
            } else {
                "00:00"
            }
        }
        runOnUiThread { timeView?.text = seekTime }
    }


    fun toggleControls() {
        // Any pending hide is cancelled first, so a hide scheduled earlier cannot close controls
        // that were just shown again.
        handler!!.removeCallbacks(hideControlsTask!!)
        // Only VISIBLE and GONE are switched; an INVISIBLE container is left as it is.
        if (binding.controlsContainer.visibility == View.VISIBLE) {
            binding.controlsContainer.visibility = View.GONE
            binding.controlsContainer.startAnimation(slideDownAnimation)
        } else if (binding.controlsContainer.visibility == View.GONE) {
            binding.controlsContainer.startAnimation(slideUpAnimation)
            binding.controlsContainer.visibility = View.VISIBLE
            if (hideControlsTask != null && handler != null) {
                // Controls that are shown hide themselves after 3000 ms unless toggled again
                // before then.
                handler!!.postDelayed(hideControlsTask!!, 3000)
            }
        }
    }

    fun updatePlaybackState(value: Int) {
        playbackState = value
        if (value == 1) {
            // State 1 clears the loading spinner; state 3 shows it; any other state clears it and
            // shows the play icon.
            if (binding.webviewProgress.visibility == View.VISIBLE) {
                binding.webviewProgress.visibility = View.GONE
            }
            binding.playVideo.setImageDrawable(
                ResourcesCompat.getDrawable(resources, android.R.drawable.ic_media_pause, theme)
            )
        } else if (value == 3) {
            if (binding.webviewProgress.visibility == View.GONE) {
                binding.webviewProgress.visibility = View.VISIBLE
            }
            binding.playVideo.setImageDrawable(
                ResourcesCompat.getDrawable(resources, android.R.drawable.ic_media_pause, theme)
            )
        } else {
            if (binding.webviewProgress.visibility == View.VISIBLE) {
                binding.webviewProgress.visibility = View.GONE
            }
            binding.playVideo.setImageDrawable(
                ResourcesCompat.getDrawable(resources, android.R.drawable.ic_media_play, theme)
            )
        }
    }

    /**
     * Sets progress as a percentage of the duration, assuming a 0–100 range: a position of 30 in a
     * 120-second video gives 30 * 100 / 120 = 25. Both values are rounded by formatNumber first,
     * so fractions of a second are dropped from the result.
     */
    fun updateSeekBar(duration: String?, seekSeconds: String) {
        val value = formatNumber(seekSeconds)?.let {
            it.toFloat() * 100 / formatNumber(duration.toString())!!.toFloat()
        }
        binding.seekBar.progress = value!!.toInt()
    }

    // Toggle fullscreen state
    @SuppressLint("WrongConstant")
    fun toggleFullscreen() {
        // Entering fullscreen makes the container fill its parent, hides hdsEtLayout and forces
        // landscape. Leaving it restores savedHeight and the layout and forces portrait. The
        // orientation request can recreate or reconfigure the activity, which leads to
        // onConfigurationChanged.
        if (fullscreenState == 0) {
            fullscreenState = 1
            val dm = DisplayMetrics()
            val windowManager = windowManager
            windowManager.defaultDisplay.getMetrics(dm)
            binding.webviewContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.hdsEtLayout.visibility = View.GONE
            binding.frmFullscreen.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_fullscreen_exit_24
                )
            )
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            fullscreenState = 0
            binding.webviewContainer.layoutParams.height = savedHeight
            binding.hdsEtLayout.visibility = View.VISIBLE
            binding.frmFullscreen.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_fullscreen_24
                )
            )
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Each fullscreen switch also toggles the control bar, showing or hiding it depending on
        // its current state.
        toggleControls()
    }

    /** Set while the next live clip may still be loaded into the player; it loads once. */
    var shouldPlayNextClip: Boolean
        get() = firstLoad
        set(value) { firstLoad = value }

    /**
     * Runs the loader directly on the calling thread, not through runOnUiThread as onCreate does.
     */
    fun playClip(url: String) = VimeoPlayerLoader(this, url).run()

    fun onNoLiveClip() = showNoContent()

    fun onNoUpcomingClip() = showNoContent()

    fun onClipLoadFailed() = showNoContent()

    /**
     * Shared by the three no-clip callbacks: it stops the spinner and shows the empty-content
     * layout.
     */
    private fun showNoContent() {
        binding.webviewProgressVimeo.visibility = View.GONE
        binding.layoutNoContent.visibility = View.VISIBLE
    }

    companion object {
        internal const val INITIAL_STATE = 0
    }

}
