package com.torritra.ui.activity.session

import android.media.MediaPlayer
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import app.databinding.ActivitySessionDetailBinding
import app.session.detail.SessionDetailBaseActivity

/**
 * The session screen: the session's stream and its player, the countdown to its start, its
 * description, and the comment bar. Its helpers in app.session.detail read and change its state.
 */
class SessionDetailActivity : SessionDetailBaseActivity<ActivitySessionDetailBinding>() {

    lateinit var binding: ActivitySessionDetailBinding

    /** The player of the session's recorded video, once it is prepared. */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /** The session's type (SessionEnum.SessionType's string form: JOIN…). */
    @JvmField
    var sessionType: String? = null

    /** The player's height in portrait, measured once it is laid out (LayoutHeightListener). */
    var videoHeight: Int = 0

    /** Slides the notification banner out of sight when it hides. */
    @JvmField
    val slideOutAnimation: Animation = AlphaAnimation(1f, 0f).apply { duration = 300 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySessionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sessionType = intent.getStringExtra(EXTRA_SESSION_TYPE)
    }

    companion object {
        /** The mode that the screen's helper runnables are built with by default. */
        const val DEFAULT_STATE = 0

        const val EXTRA_SESSION_TYPE = "SESSION_TYPE"
    }
}
