package com.torritra.ui.activity.feed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torritra.models.feeds.FeedsItem

/**
 * Puts the intro post's template image behind the intro card, and picks the card's text colour
 * to contrast with it: white on a dark image, black on a light one.
 */
class IntroBackgroundTarget(val feedsItem: FeedsItem, val activity: FeedDetailActivity) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        activity.binding?.introCard?.cardBackground?.background = resource
        val fontColor = if (ColorUtils.calculateLuminance(averageColor(resource)) < 0.5) Color.WHITE else Color.BLACK
        activity.setTextColors(fontColor, feedsItem.isLiked == true)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        activity.binding?.introCard?.cardBackground?.background = placeholder
    }

    /** The drawable drawn into one pixel, which averages it. */
    private fun averageColor(drawable: Drawable): Int {
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bounds = drawable.copyBounds()
        drawable.setBounds(0, 0, 1, 1)
        drawable.draw(canvas)
        drawable.bounds = bounds
        return bitmap.getPixel(0, 0)
    }
}
