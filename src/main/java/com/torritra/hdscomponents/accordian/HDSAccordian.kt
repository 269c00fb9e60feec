package com.torritra.hdscomponents.accordian

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.hdscomponents.util.dpToPx

/**
 * A titled section (app:hdsAccordianTitle) whose content, the views added to [container], opens
 * and closes when the title is tapped.
 */
class HDSAccordian @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val header = HDSHeadingTextView(context)

    val container = LinearLayout(context)

    private var isExpanded = true

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.HDSAccordian)
        header.text = a.getString(R.styleable.HDSAccordian_hdsAccordianTitle)
        isExpanded = a.getBoolean(R.styleable.HDSAccordian_hdsAccordianExpanded, true)
        a.recycle()
        header.setTextViewType(4)
        header.gravity = Gravity.CENTER_VERTICAL
        header.compoundDrawablePadding = resources.dpToPx(8)
        val padding = resources.dpToPx(12)
        header.setPadding(0, padding, 0, padding)
        header.setOnClickListener { setExpanded(!isExpanded) }
        addView(header, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        container.orientation = VERTICAL
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setExpanded(isExpanded)
    }

    private fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
        container.visibility = if (expanded) VISIBLE else GONE
        header.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (expanded) R.drawable.hds_accordian_expanded else R.drawable.hds_accordian_collapsed, 0
        )
    }
}
