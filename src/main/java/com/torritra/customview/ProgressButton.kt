/*
 * A compound button that inflates its own layout into this RelativeLayout and switches between a
 * text label and a progress spinner. The constructor reads the custom attributes once, applies
 * enabled state, text and loading through the public setters, and then resolves text, fill and
 * border colors from theme color names. When an attribute is absent or empty, it falls back to
 * names from string resources. After construction, callers drive it with setText, setTextColor,
 * setEnabled and setLoading. setLoading shows one child and hides the other.
 */
package com.torritra.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSCustomThemeDrawable
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    val label: AppCompatTextView
    val progressBar: ProgressBar

    /**
     * Keeps the label's enabled state in step with the container, so the label reflects the same
     * state as the button.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        label.isEnabled = enabled
    }

    fun setText(text: String?) {
        label.text = text
    }

    fun setTextColor(color: Int) {
        label.setTextColor(color)
    }

    /**
     * Clears the clickable flag while loading and sets it back to true when done, even if it was
     * false before the call.
     */
    fun setLoading(loading: Boolean) {
        isClickable = !loading
        if (loading) {
            label.visibility = GONE
            progressBar.visibility = VISIBLE
        } else {
            label.visibility = VISIBLE
            progressBar.visibility = GONE
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this view makes the layout's children into children of the button, and the
        // lookups below depend on that.
        inflater.inflate(R.layout.progress_button_layout, this, true)

        // Casting a null lookup to a non-null type throws, so the layout must hold both ids with
        // these widget types.
        label = findViewById<View>(R.id.tvLabel) as AppCompatTextView
        progressBar = findViewById<View>(R.id.progressIndicator) as ProgressBar

        // The getter indices below are positions in R.styleable.ProgressButton. Reordering that array
        // changes which attribute each index reads.
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProgressButton,
            defStyle,
            0
        )

        // Unset attributes read as null strings or as the defaults given here: not loading,
        // enabled, and no drawn background.
        val text = a.getString(6)
        val isLoading = a.getBoolean(4, false)
        val isEnabled = a.getBoolean(2, true)
        var backgroundColor = a.getString(0)
        var textColor = a.getString(3)
        var borderColor = a.getString(5)
        val withBackground = a.getBoolean(1, false)
        // The TypedArray goes back to the pool here, so every value has to be read before this
        // line.
        a.recycle()

        setEnabled(isEnabled)
        label.isEnabled = isEnabled

        setText(text)
        // Runs after setText, so a button declared as loading starts with its text set but hidden,
        // and not clickable.
        setLoading(isLoading)

        // A null or empty text color falls back to the name stored in the TERTIARY_FONT_COLOR
        // string resource.
        if (textColor.isNullOrEmpty()) {
            textColor = context.getString(R.string.TERTIARY_FONT_COLOR)
        }
        setTextColor(
            HDSThemeColorHelper.resolveColor(
                context = context,
                colorType = textColor
            )
        )

        // The fill uses the same null-or-empty fallback, to ACCENT_COLOR, and only this call
        // passes a webCode.
        setBackgroundColor(
            HDSThemeColorHelper.resolveColor(
                context = context,
                colorType = backgroundColor.takeIf { it.isNullOrEmpty().not() }
                    ?: context.getString(R.string.ACCENT_COLOR), webCode = "#FFFFFF"
            )
        )

        // When this is set, the drawable below replaces the plain color just applied. A missing
        // border color also falls back to ACCENT_COLOR, so with neither attribute set, fill and
        // border resolve from the same name.
        if (withBackground) {
            val back = HDSThemeColorHelper.resolveColor(
                context = context,
                colorType = backgroundColor.takeIf { it.isNullOrEmpty().not() }
                    ?: context.getString(R.string.ACCENT_COLOR)
            )

            val border = HDSThemeColorHelper.resolveColor(
                context = context,
                colorType = borderColor.takeIf { it.isNullOrEmpty().not() }
                    ?: context.getString(R.string.ACCENT_COLOR)
            )

            // Rounded shape: fill color, corner radius, border color
            val drawable = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                back,
                context.resources.getDimension(R.dimen._500sdp),
                0,
                border,
                0
            )
            background = drawable
        }
    }
}
