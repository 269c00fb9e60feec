/*
 * Plays one session video and picks the player from the type passed in the intent. YouTube and
 * Youku play in a WebView built from inline HTML. A Vimeo link is either polled as a live event
 * through a status request or loaded once as a player URL. onCreate reads the type and link,
 * reduces the link to an id, and fills one of two WebView containers. YoutubeWebViewClient turns
 * embed: URLs sent by the page into duration, position and playback updates for the time labels,
 * seek bar and play icon. For Vimeo, one Handler reruns loadVideoUrl every 10 seconds until
 * onDestroy removes it; another Handler hides the controls 3 seconds after they appear.
 */
package com.torritra.ui.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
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

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import clicks.FullscreenClickListener
import clicks.PlayPauseClickListener
import com.torritra.cxfssummit.R
import app.databinding.WelcomeVideoBinding
import errors.VimeoErrorListener
import media.MediaPlayerController
import app.controls.listeners.BaseVideoActivity
import app.controls.listeners.DelayedHideTask
import app.controls.listeners.VimeoClipRequest
import app.controls.listeners.VimeoLoadTask
import app.controls.listeners.WelcomeVideoLayoutListener
import app.controls.listeners.WelcomeVideoSeekBarListener
import session.SessionHolder
import status.VimeoStatusCallback
import utils.VideoIdUtils
import vimeo.VimeoChromeClient
import app.media.ProgressWebChromeClient

import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Activity that hosts the video screen and is its own click listener, which handles the close
 * button.
 */
class WelcomeVideoActivity : BaseVideoActivity(), View.OnClickListener {
    /**
     * Set in onCreate from layout_welcome_video_activity; every view access goes through it, so no
     * view may be touched before setContentView runs.
     */
    lateinit var binding: WelcomeVideoBinding
    /**
     * Set to this in onCreate and used wherever a Context is needed to read strings and colors.
     */
    lateinit var contextToPass: WelcomeVideoActivity
    /**
     * Reused as the output buffer when the action bar size attribute is resolved from the theme.
     */
    val actionBarTypedValue = TypedValue()
    /**
     * Comes from the SESSION_VIDEO_TYPE extra and is compared, ignoring case, with the YouTube and
     * Youku string resources; any other value, including empty, takes the Vimeo path.
     */
    var videoType: String? = null
    /**
     * Starts as the raw link from SESSION_VIDEO_ID; onCreate replaces it with the extracted id for
     * YouTube and Youku, and an empty result means no player is set up.
     */
    var videoId: String? = null
    /**
     * Sends the Vimeo live status request; it comes from the session holder and may be null, in
     * which case loadVideoUrl's safe calls skip the request.
     */
    var mediaController: MediaPlayerController? = null
    /**
     * Self-reference set in onCreate and cleared in onDestroy; the duration handling in
     * YoutubeWebViewClient checks it for null before using it.
     */
    var liveActivity: WelcomeVideoActivity? = null
    var uiHandler: Handler? = null
    /**
     * Posted on uiHandler 3 seconds after the controls slide in, and removed at the start of every
     * toggleControls call.
     */
    var hideControlsTask: DelayedHideTask? = null
    var slideUpAnimation: Animation? = null
    var slideDownAnimation: Animation? = null
    /**
     * While this is positive, each YouTube position report is dropped and the count falls by one
     * until it reaches 0; a value of 2 skips the next two reports.
     */
    var skipCount: Int = 0
    /**
     * Video length in whole seconds, taken from the duration parameter of the player's embed URLs;
     * it is used to detect the end of playback.
     */
    var totalDuration: Int = 0
    /**
     * Last position the player reported; it keeps its old value while skipCount drops reports and
     * goes back to 0 when playback ends.
     */
    var currentPosition: Float = 0f // in seconds
    /**
     * Last code passed to updatePlaybackIcon.
     */
    var playbackState = DEFAULT_STATE
    /**
     * Set to true by a failed=false report or by an onReady call; this class never sets it back to
     * false.
     */
    var playerReady: Boolean = false
    /**
     * Lets only the first non-live Vimeo load build the player; later polls skip that step.
     */
    var firstLoad: Boolean = true
    var pollHandler: Handler? = null
    /**
     * Delay between runs of pollTask: 10000 ms, which is 10 seconds.
     */
    val pollIntervalMs: Long = 10000
    /**
     * Height that relTop returns to when fullscreen is left.
     */
    var collapsedHeight: Int = 0
    /**
     * 0 (DEFAULT_STATE) for the normal layout and 1 for fullscreen; toggleFullscreen flips it and
     * onBackPressed reads it.
     */
    var fullscreenState: Int = DEFAULT_STATE
    /** Whether a live event's next clip may still replace the player (only the first one does). */
    var shouldLoadClip: Boolean = true
    /**
     * Loads the Vimeo link again and then reposts itself. The repost sits in finally, so the next
     * run is scheduled even when the load throws, and the cycle lasts until onDestroy removes the
     * callback.
     */
    var pollTask: Runnable = object : Runnable {
        override fun run() {
            try {
                loadVideoUrl(videoId!!)
            } finally {
                pollHandler!!.postDelayed(this, pollIntervalMs)
            }
        }
    }

    override fun onBackPressed() {
        // In fullscreen the back key only leaves fullscreen; the activity closes on the next
        // press.
        if (fullscreenState == 1) {
            toggleFullscreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        // Only ivClose is handled; any other view id does nothing.
        when (v!!.id) {
            R.id.ivClose -> {
                finish()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            var actionBarHeight: Int = 0
            if (theme.resolveAttribute(
                    android.R.attr.actionBarSize,
                    actionBarTypedValue,
                    true
                )
            ) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    actionBarTypedValue.data,
                    resources.displayMetrics
                )
            }
        }
        // Activity requires this override to call super; leaving the call out throws at runtime.
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content lay out behind the status bar while the layout stays stable as system
        // bars show or hide.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        binding = DataBindingUtil.setContentView(this, R.layout.layout_welcome_video_activity)
        contextToPass = this
        liveActivity = this
        // May be null; loadVideoUrl uses it only through safe calls.
        mediaController = SessionHolder.getInstance(this)?.getMediaController()
        // Both labels read 00:00 until the player reports a duration and a position.
        binding.seekTime.text = "00:00"
        binding.totalTime.text = "00:00"

        // A missing key leaves the value as an empty string, and an empty id later skips player
        // setup.
        if (intent != null && intent.extras != null) {
            val args = intent.extras!!
            videoType =
                if (args.containsKey("SESSION_VIDEO_TYPE")) intent.extras!!.getString("SESSION_VIDEO_TYPE", "") else ""
            videoId =
                if (intent.extras!!.containsKey("SESSION_VIDEO_ID")) intent.extras!!.getString("SESSION_VIDEO_ID", "") else ""

            if (videoType.equals(
                    contextToPass.resources.getString(R.string.YOUTUBE_PLACEHOLDER),
                    true
                )
            ) {
                val isTemp: String? = videoId
                // Pull the video id out of a watch, embed or short YouTube link
                val regexPattern: Pattern =
                    Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                val regMatcher: Matcher = regexPattern.matcher(isTemp)
                // When nothing matches, the id is left empty and no YouTube player is built.
                videoId = (if (regMatcher.find()) regMatcher.group() else "").toString()
            } else if (videoType.equals(
                    contextToPass.resources.getString(R.string.YOUKU),
                    true
                )
            ) {
                val isTemp: String? =
                    videoId
                // VideoIdUtils.parseYoukuId reduces Youku links to an id.
                videoId = VideoIdUtils.parseYoukuId(isTemp)
            }
        }
        binding.ivClose.setOnClickListener(this)

        // Both animations are loaded once here and reused by toggleControls for every show and
        // hide.
        slideUpAnimation = AnimationUtils.loadAnimation(this.applicationContext, R.anim.slide_up_fast)
        slideDownAnimation =
            AnimationUtils.loadAnimation(this.applicationContext, R.anim.slide_down_fast)

        uiHandler = Handler()
        // Created before the listeners below, because toggleControls removes and posts this task
        // on uiHandler.
        hideControlsTask = DelayedHideTask(this, 0)

        binding.seekBar.setOnSeekBarChangeListener(WelcomeVideoSeekBarListener(this))
        // Tapping the overlay shows or hides the controls bar.
        binding.overlayWebView.setOnClickListener { toggleControls() }
        binding.play.setOnClickListener(PlayPauseClickListener(11, this))
        // Only the YouTube branch uses wvVideo and webviewProgress; the Youku and Vimeo branches
        // share wvVideoVimeo and webviewProgressVimeo.
        if (videoType.equals(contextToPass.resources.getString(R.string.YOUTUBE_PLACEHOLDER), true)) {
            if (!videoId.isNullOrEmpty()) {
                binding.relTop.visibility = View.VISIBLE
                binding.linearYoutubeView.visibility = View.VISIBLE
                binding.webviewProgress.visibility = View.VISIBLE
                binding.relVimeoWebvie.visibility = View.GONE
                val videoView: WebView = binding.wvVideo
                // VideoIdUtils builds the page markup for this id; the page reports back through
                // embed: URLs that YoutubeWebViewClient handles.
                val data: String = VideoIdUtils.youtubePlayerHtml(this, videoId ?: "")
                // Hides the spinner when the page finishes and reads the player's state reports.
                val videoWebViewClient = YoutubeWebViewClient(binding.webviewProgress, videoView)

                // Tints the spinner white so it shows against the black player.
                binding.webviewProgress.indeterminateDrawable.setColorFilter(
                    Color.parseColor("#FFFFFF"),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                videoView.webViewClient = videoWebViewClient
                // Lets media in the page play without a user gesture, so the play click in
                // onPageFinished can start playback.
                videoView.settings.mediaPlaybackRequiresUserGesture = false
                videoView.setBackgroundColor(
                    ContextCompat.getColor(
                        contextToPass,
                        R.color.black
                    )
                )
                videoView.webChromeClient = ProgressWebChromeClient(this)
                // The inline player page needs JavaScript.
                videoView.settings.javaScriptEnabled = true
                // Page resources are fetched fresh each time instead of from the cache.
                videoView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                videoView.settings.builtInZoomControls = false
                videoView.settings.setSupportZoom(false)
                videoView.settings.loadWithOverviewMode = true
                videoView.settings.useWideViewPort = true
                // Loads the inline HTML as if it came from the base URL, so relative links and
                // origin checks on the page resolve against that site.
                videoView.loadDataWithBaseURL(
                    "https://youtube.com/", data, "text/html", "utf-8", null
                )
            }
        } else if (videoType.equals(contextToPass.resources.getString(R.string.YOUKU), true)) {
            if (!videoId.isNullOrEmpty()) {
                binding.relTop.visibility = View.VISIBLE
                binding.linearYoutubeView.visibility = View.GONE
                binding.webviewProgressVimeo.visibility = View.VISIBLE
                // Youku reuses the Vimeo container, spinner and WebView client.
                binding.relVimeoWebvie.visibility = View.VISIBLE

                val videoView: WebView = binding.wvVideoVimeo
                val youkuId: String? = videoId
                val videoWebViewClient = VimeoWebViewClient(binding.webviewProgressVimeo, videoView)
                videoView.webViewClient = videoWebViewClient
                videoView.settings.mediaPlaybackRequiresUserGesture = false
                videoView.setBackgroundColor(ContextCompat.getColor(contextToPass, android.R.color.black))
                videoView.settings.pluginState = WebSettings.PluginState.ON
                videoView.webChromeClient = VimeoChromeClient(this)
                videoView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                videoView.settings.javaScriptEnabled = true
                videoView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                videoView.settings.builtInZoomControls = false
                videoView.settings.setSupportZoom(false)
                videoView.settings.loadWithOverviewMode = true
                videoView.settings.useWideViewPort = true
                // The iframe fills the page on black and embeds the player for youkuId, which is
                // inserted straight into the markup.
                videoView.loadDataWithBaseURL(
                    "https://www.youku.com/",
                    "<!doctype html><html class=\"no-js\" lang=\"\"><head>" +
                        "    <meta charset=\"utf-8\">" +
                        "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                        "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                        "    <meta name=\"description\" content=\"\">" +
                        "<style>body { margin: 0; width:100%; height:100%; background-color:#000; }html { width:100%; height:100%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100% !important; height: 100% !important; }</style>" +
                        "<script src=\" https://player.youku.com/unifull/js/youku-player.umd.min.js?v=20190416\"></script>" +
                        "</head>" +
                        "<body>" +
                        "<div class=\"video\">" +
                        "<iframe id=\"test\" src=\"https://player.youku.com/embed/$youkuId\" " +
                        "frameborder=\"0\"allowfullscreen=\"allowfullscreen\" style=\"position: absolute; top: 0; left: 0; width: 100%; height: 100%;\">" +
                        "</iframe></div>" +
                        "</body></html>", "text/html", "utf-8", null
                )
            }
        } else {
            // vimeo player
            if (!videoId.isNullOrEmpty()) {
                binding.relTop.visibility = View.VISIBLE
                binding.linearYoutubeView.visibility = View.GONE
                binding.webviewProgressVimeo.visibility = View.VISIBLE
                binding.relVimeoWebvie.visibility = View.VISIBLE
                // The Handler must exist before pollTask runs, because each run posts the next one
                // on it.
                pollHandler = Handler()
                // Runs one poll right away on this thread; it loads the link and schedules the
                // next run 10 seconds later.
                pollTask.run()
                // For a non-live link the poll above has already cleared firstLoad, so this call
                // only hides the Vimeo spinner; for a live link it queues another status request.
                loadVideoUrl(videoId ?: "")
            }
        }

        binding.ivFullScreen.setOnClickListener(FullscreenClickListener(8, this))

        val vto = binding.relTop.viewTreeObserver
        if (vto != null) {
            vto.addOnGlobalLayoutListener(WelcomeVideoLayoutListener(this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared first so that later WebView callbacks see no activity.
        this.liveActivity = null
        // Both WebViews are destroyed, whichever one was in use.
        binding.wvVideo?.destroy()
        binding.wvVideoVimeo?.destroy()
        // Pending hide and poll runs are removed so that neither fires on a destroyed activity.
        if (uiHandler != null && hideControlsTask != null) {
            uiHandler!!.removeCallbacks(hideControlsTask!!)
        }
        if (pollHandler != null) {
            pollHandler!!.removeCallbacks(pollTask)
        }
    }

    /**
     * Rounds a numeric string to a whole number with at least two digits, using US formatting and
     * DecimalFormat's default half-even rounding: 7 gives 07, 12.6 gives 13 and 125 gives 125. A
     * string that does not parse is returned unchanged.
     */
    fun padTwoDigits(input: String): String? {
        var paddedValue: String? = input
        try {
            val instance = NumberFormat.getNumberInstance(Locale.US)
            val decimalFormat = instance as DecimalFormat
            val pattern = "00"
            decimalFormat.applyPattern(pattern)
            paddedValue = decimalFormat.format(input.toDouble())
        } catch (ignored: Exception) {
        }
        return paddedValue
    }

    /**
     * Same formatting as padTwoDigits, applied to each part of a time label: 5 gives 05 and 0
     * gives 00.
     */
    fun padTimeUnit(input: String): String? {
        var paddedValue: String? = input
        try {
            val instance = NumberFormat.getNumberInstance(Locale.US)
            val decimalFormat = instance as DecimalFormat
            val pattern = "00"
            decimalFormat.applyPattern(pattern)
            paddedValue = decimalFormat.format(input.toDouble())
        } catch (ignored: Exception) {
        }
        return paddedValue
    }

    /**
     * Formats a count of seconds as mm:ss, with hh: in front only when there is at least one hour;
     * for example, 3725 gives 01:02:05, 60 gives 01:00 and 0 gives 00:00.
     */
    fun setTimeLabel(timeView: TextView, seconds: Int) {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val sec = seconds % 60
        var timerString = ""
        // Hours appear only when non-zero, so a clip under an hour shows two parts.
        if (hours > 0) {
            timerString = padTimeUnit(hours.toString()) + ":"
        }
        // Whole minutes with zero seconds get a literal :00 appended instead of a padded seconds
        // value.
        if (minutes > 0) {
            if (sec > 0) {
                timerString = timerString + padTimeUnit(minutes.toString()) + ":" + padTimeUnit(sec.toString())
            } else {
                timerString = timerString + padTimeUnit(minutes.toString()) + ":00"
            }
        } else {
            timerString = if (sec > 0) {
                "${timerString}00:${padTimeUnit(sec.toString())}"
            } else {
                "${timerString}00:00"
            }
        }
        // The text is set on the UI thread, so callers on other threads can use this method.
        this.runOnUiThread { timeView.text = timerString }
    }

    /**
     * Sorts a Vimeo link into a live event or a plain video. A live event sends a status request;
     * a plain video builds a player URL, which only the first call loads. onCreate and every
     * pollTask run call it.
     */
    fun loadVideoUrl(videoLink: String) {
        val tokens = videoLink.split("/")
        if (tokens.size == 0) {
            return
        }
        var reqId = ""
        val vimeoLivePattern =
            Pattern.compile(".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)")
        val vimeoLiveMatcher = vimeoLivePattern.matcher(videoLink)
        if (vimeoLiveMatcher.find()) {
            reqId = vimeoLiveMatcher.group(3)
        }
        if (reqId.length > 0) {
            // make REST request to API
            val apiUrl =
                "https://vimeo.com/live_event/" + reqId + "/status"
            val responseListener =
                VimeoStatusCallback(this)
            val errorListener = VimeoErrorListener(11)
            val vimeoRequest = VimeoClipRequest(
                apiUrl,
                this,
                responseListener,
                errorListener
            )
            vimeoRequest.tag = "head"
            // The controller is prepared, given the request and then started, in that order; a
            // null controller skips all three steps.
            mediaController?.prepare()
            mediaController?.enqueue(vimeoRequest)
            mediaController?.start()
        } else {
            val vimeoPattern =
                Pattern.compile(".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)")
            val vimeoMatcher = vimeoPattern.matcher(videoLink)
            if (vimeoMatcher.find()) {
                reqId = vimeoMatcher.group(2)
            }
            var playerUrl: String = if (reqId.length > 0) {
                "https://player.vimeo.com/video/" + reqId
            } else {
                "https://player.vimeo.com/video/" + tokens[tokens.size - 1]
            }
            // Only the first plain-video call loads the player on the UI thread; every later poll
            // just hides the Vimeo spinner, so the page is not reloaded every 10 seconds.
            if (firstLoad) {
                firstLoad = false
                this.runOnUiThread(VimeoLoadTask(this, playerUrl))
            } else {
                binding.webviewProgressVimeo.visibility = View.GONE
            }
        }
    }

    /**
     * Inner class, so its WebView callbacks for the YouTube page can read and change the
     * activity's fields and views.
     */
    inner class YoutubeWebViewClient internal constructor(var progressBar: ProgressBar?, var webView: WebView?) : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            if (progressBar != null) {
                progressBar!!.visibility = View.GONE
            }
            if (webView != null) {
                webView!!.visibility = View.VISIBLE
            }
            // Simulates a tap on the play button once the page has loaded, so the play listener
            // runs without user input.
            binding.play.performClick()
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val urlLength: Int = url.length
            // The player page reports its state through embed: URLs
            if (urlLength > 0 && Uri.parse(url).scheme.equals("embed", true)) {
                if (Uri.parse(url).getQueryParameter("duration") != null) {
                    val duration: String? =
                        Uri.parse(url).getQueryParameter("duration")
                    val activity = this@WelcomeVideoActivity.liveActivity
                    if (activity != null) {
                        // The duration parameter has to be an integer string, because it is parsed
                        // with toInt.
                        activity.totalDuration = duration!!.toInt()
                        val timeView: TextView =
                            activity.findViewById<View>(R.id.totalTime) as TextView
                        activity.setTimeLabel(timeView, duration.toInt())
                    }
                    if (Uri.parse(url).getQueryParameter("position") != null) {
                        if (skipCount > 0) {
                            skipCount = if (skipCount > 1) skipCount - 1 else 0
                        } else {
                            currentPosition = Uri.parse(url).getQueryParameter("position")!!.toFloat()
                            liveActivity?.updateSeekProgress(
                                duration,
                                Uri.parse(url).getQueryParameter("position")!!
                            )
                            // Rounding through padTwoDigits first turns a fractional position such
                            // as 42.6 into 43, so the toInt below gets a whole number.
                            var positionString: String =
                                padTwoDigits(Uri.parse(url).getQueryParameter("position")!!)!!
                            val timeView: TextView =
                                this@WelcomeVideoActivity.binding.seekTime
                            this@WelcomeVideoActivity.setTimeLabel(
                                timeView,
                                positionString.toInt()
                            )
                        }
                    }
                }
                if (Uri.parse(url).getQueryParameter("playback") != null) {
                    val playbackParam: String =
                        Uri.parse(url).getQueryParameter("playback")!!
                    // 1 shows the pause icon and hides the spinner, 2 shows the play icon, and 3
                    // shows the pause icon with the spinner once the position is non-zero; any
                    // unlisted code is treated as 3.
                    when (playbackParam.toInt()) {
                        1 -> this@WelcomeVideoActivity.liveActivity!!.updatePlaybackIcon(
                            1
                        )
                        2 -> this@WelcomeVideoActivity.liveActivity!!.updatePlaybackIcon(
                            2
                        )
                        3 -> if (currentPosition != 0f) {
                            this@WelcomeVideoActivity.liveActivity!!.updatePlaybackIcon(3)
                        }
                        // 0 counts as finished when the position is past the last second, such as
                        // 299.5 of 300. Position and seek bar then go back to 0 and the play icon
                        // shows. A non-zero earlier position gets the spinner state, and position
                        // 0 changes nothing.
                        0 -> if (currentPosition > totalDuration - 1) {
                            currentPosition = 0f
                            liveActivity!!.updateSeekProgress(totalDuration.toString(

                            ), currentPosition.toString())
                            liveActivity!!.updatePlaybackIcon(2)
                        } else if (currentPosition != 0f) {
                            this@WelcomeVideoActivity.liveActivity!!.updatePlaybackIcon(3)
                        }
                        else -> this@WelcomeVideoActivity.liveActivity!!.updatePlaybackIcon(
                            3
                        )
                    }
                }
                // A failed=false report marks the player ready.
                if (Uri.parse(url).getQueryParameter("failed") != null &&
                    Uri.parse(url).getQueryParameter("failed")
                        .equals("false", true)
                ) {
                    playerReady = true
                }
                if (Uri.parse(url).getHost() != null &&
                    Uri.parse(url).host.equals(
                        "onReady",
                        true
                    )
                ) {
                    playerReady = true
                    binding.play.performClick()
                }
                return true
            }
            // Any other URL gets the default handling.
            return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * WebView calls this off the UI thread for each resource. A stylesheet whose URL has a css
         * extension and contains www-player is answered from the bundled youtubeplayer-mode.css
         * asset.
         */
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            if (request.url != null) {
                val uri: String = request.url.toString()
                if (MimeTypeMap.getFileExtensionFromUrl(uri) == "css" && uri.contains(
                        "www-player",
                        false
                    )
                ) {
                    var inputStream: InputStream? = null
                    try {
                        // If the asset cannot be opened, the error is printed and the request
                        // falls through to the normal load.
                        inputStream = assets.open("youtubeplayer-mode.css")
                        return WebResourceResponse(this.getMimeType(uri), "UTF-8", inputStream)
                    } catch (exception: IOException) {
                        exception.printStackTrace()
                    }
                }
            }
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Returns fixed types for script and font extensions and uses the platform table for the
         * rest; an unknown or missing extension gives null, and css, the case used above, comes
         * from the table.
         */
        private fun getMimeType(url: String): String? {
            var type: String? = null
            val extension: String? = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension != null) {
                when (extension) {
                    "js" -> return "text/javascript"
                    "woff" -> return "application/font-woff"
                    "woff2" -> return "application/font-woff2"
                    "ttf" -> return "application/x-font-ttf"
                    "eot" -> return "application/vnd.ms-fontobject"
                    "svg" -> return "image/svg+xml"
                    else -> type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                }
            }
            return type
        }
    }

    /**
     * Nested rather than inner, so it reaches only the spinner and WebView it is given; onCreate
     * sets it on the Youku page.
     */
    class VimeoWebViewClient(var progressBar: ProgressBar, var webView: WebView) : WebViewClient() {
        /**
         * Each finished page hides the spinner and shows the WebView, and each new navigation
         * shows the spinner again.
         */
        override fun onPageFinished(view: WebView, url: String) {
            progressBar.visibility = View.GONE
            webView.visibility = View.VISIBLE
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            progressBar.visibility = View.VISIBLE
            println("Something with webview URL - " + url)
            // Default handling, so the WebView follows the link itself.
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Shows or hides the controls bar with a slide animation, and showing also schedules the
     * auto-hide 3 seconds later. A bar that is INVISIBLE matches neither branch and is left alone.
     */
    fun toggleControls() {
        // Any pending auto-hide is dropped first, so only the latest show starts a 3-second
        // countdown.
        uiHandler!!.removeCallbacks(hideControlsTask!!)
        if (binding.relControls.visibility == View.VISIBLE) {
            binding.relControls.visibility = View.GONE
            binding.relControls.startAnimation(slideDownAnimation)
        } else if (binding.relControls.visibility == View.GONE) {
            binding.relControls.startAnimation(slideUpAnimation)
            binding.relControls.visibility = View.VISIBLE
            if (hideControlsTask != null) {
                uiHandler?.postDelayed(hideControlsTask!!, 3000L)
            }
        }
    }

    /**
     * Records the state and sets the play button: 1 and 3 show the pause icon and any other value
     * shows the play icon; only 3 shows the YouTube spinner, and the others hide it.
     */
    fun updatePlaybackIcon(state: Int) {
        playbackState = state
        when (state) {
            1 -> {
                if (binding.webviewProgress.visibility == View.VISIBLE) {
                    binding.webviewProgress.visibility = View.GONE
                }
                binding.play.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        android.R.drawable.ic_media_pause,
                        this@WelcomeVideoActivity.theme
                    )
                )
            }
            3 -> {
                if (binding.webviewProgress.visibility == View.GONE) {
                    binding.webviewProgress.visibility = View.VISIBLE
                }
                binding.play.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        android.R.drawable.ic_media_pause,
                        this@WelcomeVideoActivity.theme
                    )
                )
            }
            else -> {
                if (binding.webviewProgress.visibility == View.VISIBLE) {
                    binding.webviewProgress.visibility = View.GONE
                }
                binding.play.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        android.R.drawable.ic_media_play,
                        this@WelcomeVideoActivity.theme
                    )
                )
            }
        }
    }

    /**
     * Sets the seek bar to the position as a whole percentage of the duration, with both values
     * rounded by padTwoDigits first: 42.4 of 300 gives 14.
     */
    fun updateSeekProgress(duration: String?, seekSeconds: String) {
        val seek: String? = padTwoDigits(seekSeconds)
        val fraction: Float? = if (seek != null) {
            val dur: String? = padTwoDigits(duration.toString())
            // A zero duration makes the fraction infinite or NaN, and toInt turns those into
            // Int.MAX_VALUE or 0.
            seek.toFloat() * 100 / dur!!.toFloat()
        } else {
            null
        }
        binding.seekBar.progress = fraction!!.toInt()
    }

    /**
     * Switches between a portrait layout, with relTop at collapsedHeight, and a landscape layout,
     * where relTop fills its parent, and changes the icon to match.
     */
    fun toggleFullscreen() {
        if (fullscreenState == DEFAULT_STATE) {
            fullscreenState = 1
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            binding.relTop.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.ivFullScreen.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_fullscreen_exit_24
                )
            )
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            fullscreenState = DEFAULT_STATE
            binding.relTop.layoutParams.height = collapsedHeight
            binding.ivFullScreen.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_fullscreen_24
                )
            )
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The controls are toggled after each switch, which shows or hides them under the same
        // 3-second rule.
        toggleControls()
    }

    /** A live event with no clip playing: the player shows on black, with no progress. */
    fun setDefaultVideoBackgroundAndMetaColor() {
        binding.wvVideoVimeo.setBackgroundColor(Color.BLACK)
        binding.webviewProgressVimeo.visibility = View.GONE
    }

    /** Before the live event starts: the "not started" panel instead of the player. */
    fun showPreEventClipImage() {
        binding.webviewProgressVimeo.visibility = View.GONE
        binding.relVimeoWebvie.visibility = View.GONE
        binding.linVimeoVideoNotStated.visibility = View.VISIBLE
    }

    /** The status reply could not be read: the "not started" panel shows. */
    fun showSessionStatusResponseNull() = showPreEventClipImage()

    /** The status reply had no body: the "not started" panel shows. */
    fun showSessionStatusResultCodeNull() = showPreEventClipImage()

    companion object {
        // Shared starting value for playbackState and fullscreenState.
        const val DEFAULT_STATE: Int = 0
    }
}
