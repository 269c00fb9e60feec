package com.torritra.hdscomponents.textview

import android.content.Context
import android.util.AttributeSet

/** Headings, bold, H1 (type 0) to H6 (type 5), in the primary text colour. */
class HDSHeadingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : HDSCustomThemeTextView(context, attrs, defStyleAttr) {

    override fun typeScale() = floatArrayOf(24f, 20f, 18f, 16f, 14f, 12f)

    override fun isBold() = true
}
