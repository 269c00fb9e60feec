package com.torritra.theme.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality

/**
 * The theme keys a layout gives a CustomTheme view (app:themeBackgroundColor="PRIMARY_COLOR"…),
 * resolved through [HDSThemeColorHelper] so that they follow the event's colours.
 */
internal class ThemeStyle(context: Context, attrs: AttributeSet?) {
    val backgroundColor: String?
    val strokeColor: String?
    val textColor: String?
    val tintColor: String?
    val strokeWidth: Int
    val cornerRadius: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomThemeView)
        backgroundColor = a.getString(R.styleable.CustomThemeView_themeBackgroundColor)
        strokeColor = a.getString(R.styleable.CustomThemeView_themeStrokeColor)
        textColor = a.getString(R.styleable.CustomThemeView_themeTextColor)
        tintColor = a.getString(R.styleable.CustomThemeView_themeTintColor)
        strokeWidth = a.getDimensionPixelSize(R.styleable.CustomThemeView_themeStrokeWidth, 0)
        cornerRadius = a.getDimension(R.styleable.CustomThemeView_themeCornerRadius, 0f)
        a.recycle()
    }

    /** Gives [view] its themed background, when the layout names a background or stroke colour. */
    fun applyBackground(view: View) {
        if (backgroundColor == null && strokeColor == null) return
        val context = view.context
        val fill = backgroundColor?.let { HDSThemeColorHelper.getColor(context, it) } ?: 0
        val stroke = strokeColor?.let { HDSThemeColorHelper.getColor(context, it) } ?: 0
        val width = if (strokeColor != null && strokeWidth == 0) 1 else strokeWidth
        view.background = HelperFunctionality.createBackground(fill, stroke, width, cornerRadius, GradientDrawable.RECTANGLE)
    }

    fun applyText(view: TextView) {
        textColor?.let { view.setTextColor(HDSThemeColorHelper.getColor(view.context, it)) }
    }
}

/** Containers whose rounded, outlined background comes from theme keys. */
interface ThemedBackground {

    /** [backgroundColor] and [strokeColor] are theme keys; [shape] is a GradientDrawable shape. */
    fun setBackgroundColorAndStrokeColor(
        backgroundColor: String,
        strokeColor: String,
        cornerRadius: Float,
        strokeWidth: Int = 1,
        shape: Int = GradientDrawable.RECTANGLE
    ) {
        val view = this as View
        view.background = HelperFunctionality.createBackground(
            HDSThemeColorHelper.getColor(view.context, backgroundColor),
            HDSThemeColorHelper.getColor(view.context, strokeColor),
            strokeWidth,
            cornerRadius,
            shape
        )
    }
}
