package com.torritra.hdscomponents.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.hdsColor

/**
 * Design-system text: a size from the kind's type scale (app:hdsTextViewType) and a font colour
 * from the theme (app:hdsFontColor, else the kind's default key). An android:textColor in the
 * layout is kept.
 */
open class HDSCustomThemeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Functions, not properties: they run from this class's init, before a subclass's fields exist.
    /** Text sizes (sp) by type, largest first. */
    protected open fun typeScale(): FloatArray = floatArrayOf(16f, 14f, 12f)
    protected open fun isBold(): Boolean = false
    protected open fun defaultFontColor(): String = "PRIMARY_FONT_COLOR"

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HDSTextView)
        val type = a.getInt(R.styleable.HDSTextView_hdsTextViewType, -1)
        val fontColor = a.getString(R.styleable.HDSTextView_hdsFontColor)
        a.recycle()
        if (type >= 0) setTextViewType(type)
        val layoutColour = attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor")
        if (fontColor != null || layoutColour == null) setFontColor(fontColor ?: defaultFontColor())
    }

    /** Size by position in the type scale; a type past the end takes the smallest size. */
    fun setTextViewType(type: Int) {
        val scale = typeScale()
        setTextSize(TypedValue.COMPLEX_UNIT_SP, scale[type.coerceIn(0, scale.size - 1)])
        setTypeface(typeface, if (isBold()) Typeface.BOLD else Typeface.NORMAL)
    }

    /** [color] is a theme key, or "#RRGGBB" with [isHexColor]; [opacity] in percent, 0 for full. */
    fun setFontColor(color: String, opacity: Int = 0, isHexColor: Boolean = false) {
        setTextColor(context.hdsColor(color, isHexColor, opacity))
    }

    fun setLinkColor(color: String, isHexColor: Boolean = false) {
        setLinkTextColor(context.hdsColor(color, isHexColor))
    }
}
