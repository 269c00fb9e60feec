package com.torritra.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ActivityFullVideoBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

/**
 * A video on the whole screen ("videoPath"), from the position reached where it played before
 * ("videoDuration", in milliseconds). "FULL_SCREEN_IND" "y" turns the screen to landscape. The
 * video starts from the play button over it.
 */
class FullVideoActivity : AppCompatActivity() {

    var binding: ActivityFullVideoBinding? = null
    var player: ExoPlayer? = null
    /** Where the video stands, in milliseconds; kept across a stop. */
    var playbackPosition: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val views = ActivityFullVideoBinding.inflate(layoutInflater)
        binding = views
        setContentView(views.root)
        if (intent.getStringExtra("FULL_SCREEN_IND") == "y") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        playbackPosition = savedInstanceState?.getLong("PLAYBACK_POSITION")
            ?: intent.getIntExtra("videoDuration", 0).toLong()
        views.closeButton.setOnClickListener { onBackPressed() }
        views.playButton.setOnClickListener {
            views.overlayView.visibility = View.GONE
            views.playButton.visibility = View.GONE
            player?.playWhenReady = true
            player?.let { it.seekTo(it.currentMediaItemIndex, playbackPosition) }
        }
    }

    override fun onStart() {
        super.onStart()
        val path = intent.getStringExtra("videoPath").orEmpty()
        if (path.isEmpty() || player != null) return
        val exoPlayer = ExoPlayer.Builder(this).build()
        exoPlayer.setMediaItem(MediaItem.fromUri(path))
        exoPlayer.prepare()
        exoPlayer.seekTo(playbackPosition)
        binding?.playerView?.player = exoPlayer
        player = exoPlayer
    }

    override fun onStop() {
        super.onStop()
        player?.let {
            playbackPosition = it.currentPosition
            it.release()
        }
        player = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("PLAYBACK_POSITION", player?.currentPosition ?: playbackPosition)
    }
}
