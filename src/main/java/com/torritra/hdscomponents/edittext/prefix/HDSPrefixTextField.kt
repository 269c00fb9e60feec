package com.torritra.hdscomponents.edittext.prefix

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField
import com.torritra.hdscomponents.edittext.base.TextLabelDrawable
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.dpToPx

/**
 * A text field with a tappable prefix before the text, such as a country dial code with a
 * dropdown arrow. Tapping the prefix reports to [prefixClickListener] and the dropdown listener;
 * the dropdown is open (expanded) or closed, and closing it can put back the text typed before.
 */
class HDSPrefixTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : HDSBaseTextField(context, attrs, defStyleAttr) {

    interface PrefixClickListener {
        fun onPrefixClick()
    }

    interface ExpandCollapseListener {
        fun onExpandCollapse()
    }

    @JvmField
    var prefixClickListener: PrefixClickListener? = null

    /** The prefix shown, e.g. "+91". */
    var mPrefix: String = ""
        private set

    /** The text the field held when the dropdown opened. */
    var previousText: String? = null
        private set

    private var isExpanded = false
    private var dropDownClickListener: ExpandCollapseListener? = null

    fun setPrefix(prefix: String) {
        mPrefix = prefix
        showPrefix()
    }

    fun setDropDownClickListener(listener: ExpandCollapseListener?) {
        dropDownClickListener = listener
    }

    fun getIsExpanded(): Boolean = isExpanded

    /** Opens the dropdown: the typed text is kept in [previousText] and the field cleared. */
    fun setExpandedView() {
        previousText = text?.toString()
        isExpanded = true
        setText("")
        showPrefix()
    }

    /** Closes the dropdown and puts [lastText] back in the field. */
    fun collapseRetainLastText(lastText: String?) {
        isExpanded = false
        setText(lastText ?: "")
        setSelection(length())
        showPrefix()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val prefix = compoundDrawablesRelative[0]
        if (prefix != null && event.action == MotionEvent.ACTION_UP &&
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL)
                event.x >= width - (paddingStart + prefix.bounds.width() + compoundDrawablePadding)
            else event.x <= paddingStart + prefix.bounds.width() + compoundDrawablePadding
        ) {
            prefixClickListener?.onPrefixClick()
            dropDownClickListener?.onExpandCollapse()
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun showPrefix() {
        val label = if (mPrefix.isEmpty()) null else TextLabelDrawable(
            mPrefix + if (isExpanded) " \u25B4" else " \u25BE",
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics),
            HDSThemeColorHelper.getColor(context, "PRIMARY_FONT_COLOR")
        )
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(label, drawables[1], drawables[2], drawables[3])
        compoundDrawablePadding = resources.dpToPx(8)
    }
}
