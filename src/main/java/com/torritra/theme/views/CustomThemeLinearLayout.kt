package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** LinearLayout with a background from the theme keys its layout gives it. */
open class CustomThemeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ThemedBackground {

    init {
        ThemeStyle(context, attrs).applyBackground(this)
    }
}
