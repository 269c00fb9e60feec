// A small local stand-in for giphy's ui GPHVideoControls (com.giphy.sdk.ui.views), written from the app's calls.
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame that holds a GIF video's controls. */
class GPHVideoControls @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
