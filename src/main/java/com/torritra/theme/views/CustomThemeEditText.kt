package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An edit field with the theme's text colour and outline, as its layout names them. */
open class CustomThemeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        val style = ThemeStyle(context, attrs)
        style.applyText(this)
        style.applyBackground(this)
    }
}
