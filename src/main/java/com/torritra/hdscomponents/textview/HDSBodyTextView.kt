package com.torritra.hdscomponents.textview

import android.content.Context
import android.util.AttributeSet

/** Body text, large (type 0) to small (type 2), in the body text colour. */
class HDSBodyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : HDSCustomThemeTextView(context, attrs, defStyleAttr) {

    override fun typeScale() = floatArrayOf(16f, 14f, 12f)

    override fun defaultFontColor() = "SECONDARY_FONT_COLOR_BODY_20"
}
