/*
 * Plays a video whose path and start offset come from the fragment arguments. onCreateView
 * inflates the layout and reads both values, then onViewCreated loads a Glide thumbnail, attaches
 * a MediaController, hides the cover and thumbnail, seeks and starts playback. A tap on the cover
 * goes to MeetingDeclineClickListener with code 16, and playVideo hides the same views and starts
 * playback again.
 */
package app.contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.databinding.DataBindingUtil
import app.databinding.FullVideoBinding
import app.events.BaseFragment
import app.listeners.MeetingDeclineClickListener
import com.torritra.cxfssummit.R

class FullVideoFragment : BaseFragment() {
    private var binding: FullVideoBinding? = null
    private var videoPath: String? = null

    /**
     * Offset handed to seekTo before playback; NO_DURATION (0) starts from the beginning.
     */
    private var videoDuration: Int = NO_DURATION

    companion object {
        const val NO_DURATION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // The layout is inflated without a parent and not attached, so its root is what the
        // fragment returns.
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.full_video_fragment, null, false, null)
        if (arguments != null) {
            videoPath = arguments?.getString("videoPath")
            // Bundle.getInt gives 0 for a missing key, which matches NO_DURATION, so playback then
            // starts at the beginning.
            videoDuration = arguments?.getInt("videoDuration")!!
        }
        return binding?.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no path in the arguments, a fixed sample stream is played instead.
        val videoUrl = videoPath
            ?: "https://www.rmp-streaming.com/media/big-buck-bunny-360p.mp4"

        binding?.thumbnail?.let { thumbnail ->
            thumbnail.context?.let { context ->
                val requestBuilder = com.bumptech.glide.Glide.with(context).load(videoUrl)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                requestBuilder.into(thumbnail)
            }
        }
        val mediaController = MediaController(context)
        binding?.videoView?.setVideoPath(videoUrl)
        binding?.videoView?.setMediaController(mediaController)
        mediaController.setAnchorView(binding?.videoView)

        // Cover and thumbnail are hidden at once, so playback starts without waiting for a tap.
        binding?.container?.visibility = View.GONE
        binding?.thumbnail?.visibility = View.GONE
        binding?.videoView?.seekTo(videoDuration)
        binding?.videoView?.start()
        binding?.container?.setOnClickListener(
            MeetingDeclineClickListener(
                16,
                this
            )
        )
    }

    /** The cover was tapped: it and the thumbnail go, and the video plays. */
    fun playVideo() {
        binding?.container?.visibility = View.GONE
        binding?.thumbnail?.visibility = View.GONE
        binding?.videoView?.start()
    }
}
