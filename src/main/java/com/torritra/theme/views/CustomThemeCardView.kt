package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/** A card filled and outlined with the theme colours its layout names. */
class CustomThemeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    init {
        val style = ThemeStyle(context, attrs)
        style.backgroundColor?.let { setCardBackgroundColor(HDSThemeColorHelper.getColor(context, it)) }
        style.strokeColor?.let {
            strokeColor = HDSThemeColorHelper.getColor(context, it)
            if (style.strokeWidth > 0) strokeWidth = style.strokeWidth
        }
        if (style.cornerRadius > 0f) radius = style.cornerRadius
    }
}
