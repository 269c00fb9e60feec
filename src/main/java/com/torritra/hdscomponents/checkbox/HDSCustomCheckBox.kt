package com.torritra.hdscomponents.checkbox

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.text.HtmlCompat
import com.torritra.hdscomponents.util.CompoundButtonColors

/**
 * A checkbox whose box and label take one colour when checked and another when not, greyed out
 * while disabled. Its label may be HTML with links ([setEnableAutoLink]).
 */
class HDSCustomCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    private val colors = CompoundButtonColors(this)

    fun setCheckBoxDrawable(drawable: Drawable?) {
        buttonDrawable = drawable
        colors.applyButtonTint()
    }

    fun setCheckBoxCheckedUnCheckedColor(checked: String, unchecked: String, isHex: Boolean = false) =
        colors.setButtonColors(checked, unchecked, isHex)

    fun setCheckBoxTextColor(checked: String, unchecked: String, isHex: Boolean = false) =
        colors.setTextColors(checked, unchecked, isHex)

    /** 0: regular, 16sp label; 1: small, 14sp. */
    fun setCheckBoxType(type: Int) = colors.setType(type)

    fun setCheckIsEnable(enabled: Boolean) {
        isEnabled = enabled
    }

    /** Reads the label as HTML and lets its links be tapped. */
    fun setEnableAutoLink(enabled: Boolean) {
        if (enabled) {
            text = HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
            movementMethod = LinkMovementMethod.getInstance()
        } else {
            movementMethod = null
        }
    }

    fun setCheckBoxTextLinkColor(color: String, isHex: Boolean = false) = colors.setLinkColor(color, isHex)
}
