package com.torritra.hdscomponents.imageview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.dpToPx
import com.torritra.hdscomponents.util.hdsColor

/** An avatar with a small round status badge on its bottom-end corner. */
class HDSCustomAvatarWithBadgeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val circularAvatar = HDSCustomAvatarCircularImageView.CIRCLE
    val avatarSize_3X = 3

    val avatarView = HDSCustomAvatarCircularImageView(context)
    val badgeView = HDSCustomAvatarCircularImageView(context)

    init {
        addView(avatarView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        badgeView.id = R.id.hdsAvatarBadgeImg
        badgeView.visibility = GONE
        val badgeSize = resources.dpToPx(12)
        addView(badgeView, LayoutParams(badgeSize, badgeSize, Gravity.BOTTOM or Gravity.END))
        setupBadge(circularAvatar, avatarSize_3X, 0f)
    }

    /** Shapes and sizes the avatar; [badgeOffset] px moves the badge in from the corner. */
    fun setupBadge(avatarType: Int, avatarSize: Int, badgeOffset: Float) {
        avatarView.applyAvatarStyle(avatarType, avatarSize)
        badgeView.translationX = -badgeOffset
        badgeView.translationY = -badgeOffset
    }

    fun getAvatarImage(): ImageView = avatarView

    /** Fills the badge: a theme key, or "#RRGGBB" with [isHex]. */
    fun setBadgeColor(color: String, isHex: Boolean = false) {
        badgeView.setImageDrawable(ColorDrawable(context.hdsColor(color, isHex)))
    }
}
