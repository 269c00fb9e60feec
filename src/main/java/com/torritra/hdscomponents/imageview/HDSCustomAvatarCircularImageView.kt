package com.torritra.hdscomponents.imageview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.dpToPx
import com.torritra.hdscomponents.util.hdsColor

/**
 * A profile picture: round (type 0) or a rounded square (type 1), in one of the avatar sizes
 * (style 0 to 5: 24, 32, 40, 48, 64 and 80dp), with an optional outline.
 */
open class HDSCustomAvatarCircularImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    private var avatarSizePx = 0

    init {
        scaleType = ScaleType.CENTER_CROP
        val a = context.obtainStyledAttributes(attrs, R.styleable.HDSAvatar)
        setAvatarType(a.getInt(R.styleable.HDSAvatar_avatarType, CIRCLE))
        val style = a.getInt(R.styleable.HDSAvatar_avatarSize, -1)
        a.recycle()
        if (style >= 0) setAvatarStyle(style)
    }

    fun setAvatarType(type: Int) {
        val corner = if (type == CIRCLE) RelativeCornerSize(0.5f) else RelativeCornerSize(0.2f)
        shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 0f)
            .setAllCornerSizes(corner).build()
    }

    /** One of the avatar sizes, by index; it applies where the layout does not fix the size. */
    fun setAvatarStyle(size: Int) {
        avatarSizePx = resources.dpToPx(SIZES_DP[size.coerceIn(0, SIZES_DP.size - 1)])
        requestLayout()
    }

    fun applyAvatarStyle(type: Int, size: Int) {
        setAvatarType(type)
        setAvatarStyle(size)
    }

    /** Space between the outline and the picture, horizontal and vertical, in px. */
    fun setInnerPadding(horizontal: Int, vertical: Int) {
        setContentPadding(horizontal, vertical, horizontal, vertical)
    }

    /** Outline colour: a theme key, or "#RRGGBB" with [isHex]. */
    fun setStrokeColor(color: String, isHex: Boolean = false) {
        strokeColor = ColorStateList.valueOf(context.hdsColor(color, isHex))
        if (strokeWidth == 0f) strokeWidth = resources.dpToPx(1).toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (avatarSizePx == 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            resolveSize(avatarSizePx, widthMeasureSpec),
            resolveSize(avatarSizePx, heightMeasureSpec)
        )
    }

    companion object {
        const val CIRCLE = 0
        private val SIZES_DP = intArrayOf(24, 32, 40, 48, 64, 80)
    }
}
