package com.torritra.hdscomponents.badges

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.dpToPx

/** An icon (app:hdsBadgeIcon) with an [HDSCustomBadge] on its top-end corner. */
class HDSCustomBadgeWithIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val badge = HDSCustomBadge(context)

    val noTextType = HDSCustomBadge.NO_TEXT
    val countType = HDSCustomBadge.COUNT

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HDSCustomBadgeWithIcon)
        val icon = a.getDrawable(R.styleable.HDSCustomBadgeWithIcon_hdsBadgeIcon)
            ?: context.getDrawable(R.drawable.hds_badge_icon_placeholder)
        a.recycle()
        val iconSize = resources.dpToPx(24)
        val inset = resources.dpToPx(6)
        addView(
            AppCompatImageView(context).apply { setImageDrawable(icon) },
            LayoutParams(iconSize, iconSize).apply { setMargins(0, inset, inset, 0) }
        )
        addView(badge, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    fun setBadgeType(type: Int) = badge.setBadgeType(type)

    fun setBadgeCount(count: String) {
        badge.text = count
    }

    fun setBackgroundAndBorderColor(background: String, border: String, isHex: Boolean = false) =
        badge.setBackgroundAndBorderColor(background, border, isHex)
}
