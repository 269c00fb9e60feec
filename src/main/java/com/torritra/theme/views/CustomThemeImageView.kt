package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/** An image tinted with the theme colour its layout names, on an optional themed background. */
open class CustomThemeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        val style = ThemeStyle(context, attrs)
        style.tintColor?.let { setColorFilter(HDSThemeColorHelper.getColor(context, it)) }
        style.applyBackground(this)
    }

    /** Tints the image with the theme colour named [colorKey] ("ACCENT_COLOR"). */
    fun setImageTint(colorKey: String) {
        setColorFilter(HDSThemeColorHelper.getColor(context, colorKey))
    }
}
