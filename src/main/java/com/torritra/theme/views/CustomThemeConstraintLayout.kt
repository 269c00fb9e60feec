package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** ConstraintLayout with a background from the theme keys its layout gives it. */
open class CustomThemeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ThemedBackground {

    init {
        ThemeStyle(context, attrs).applyBackground(this)
    }
}
