package com.torritra.hdscomponents.textview

import android.content.Context
import android.util.AttributeSet

/** Captions and hints, 12sp (type 0) or 10sp (type 1), in the caption colour. */
class HDSCaptionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : HDSCustomThemeTextView(context, attrs, defStyleAttr) {

    override fun typeScale() = floatArrayOf(12f, 10f)

    override fun defaultFontColor() = "SECONDARY_FONT_COLOR_CAPTION_25"
}
