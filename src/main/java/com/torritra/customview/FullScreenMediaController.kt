package com.torritra.customview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.MediaController
import android.widget.VideoView
import app.listener.DispatchingClickListener
import com.torritra.cxfssummit.R

/**
 * The play controls of a video, with a full-screen button at the top end. In a screen that is
 * already full screen ([fullScreenInd] "y") the button closes it; elsewhere it opens the video
 * full screen from the same position, with the session's times when [cameFrom] names the screen
 * it came from.
 */
class FullScreenMediaController(
    context: Context,
    val videoView: VideoView,
    val videoPath: String,
    val fullScreenInd: String,
    val cameFrom: String = "",
    val agendaStartMilli: Long = 0L,
    val agendaEndMilli: Long = 0L,
    val sessionType: String = ""
) : MediaController(context) {

    override fun setAnchorView(view: View?) {
        super.setAnchorView(view)
        val button = ImageButton(context)
        button.setImageResource(
            if (fullScreenInd == "y") R.drawable.ic_exit_full_screen_k1 else R.drawable.ic_full_screen_k1
        )
        button.setBackgroundColor(0)
        button.contentDescription = context.getString(R.string.FULL_SCREEN)
        button.setOnClickListener(DispatchingClickListener(6, this))
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP
        )
        addView(button, params)
    }
}
