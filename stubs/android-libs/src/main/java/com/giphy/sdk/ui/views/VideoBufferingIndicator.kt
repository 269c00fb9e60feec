// A small local stand-in for giphy's ui VideoBufferingIndicator (com.giphy.sdk.ui.views), written from the app's calls.
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The spinner shown while a GIF video buffers. */
class VideoBufferingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr)
