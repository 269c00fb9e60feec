package com.torritra.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.torritra.cxfssummit.R

/**
 * Image loading over Glide. Missing or failing images fall back to the given placeholder: a
 * drawable from [requestOptions], a second image URL, or initials drawn on a coloured background.
 */
object GlideHelper {

    /**
     * Loads url into view. holderImage is either a fallback image URL, loaded when url is empty or
     * fails, or text (usually initials) drawn as the placeholder; null leaves the view empty.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView?, context: Context?, url: String?, holderImage: String? = null) {
        if (view == null || context == null || !canLoad(context)) return
        var request = Glide.with(context).load(url?.takeIf { it.isNotBlank() })
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        if (!holderImage.isNullOrBlank()) {
            request = if (isImageUrl(holderImage)) {
                request.error(Glide.with(context).load(holderImage).diskCacheStrategy(DiskCacheStrategy.ALL))
            } else {
                val initials = InitialsDrawable(context, holderImage, circle = false, sizePx = -1)
                request.placeholder(initials).error(initials).fallback(initials)
            }
        }
        request.into(view)
    }

    /** Loads url into view with the given options, as built by [requestOptions]. */
    @JvmStatic
    fun loadImage(view: ImageView?, context: Context?, url: String?, options: RequestOptions) {
        if (view == null || context == null || !canLoad(context)) return
        Glide.with(context).load(url?.takeIf { it.isNotBlank() })
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view)
    }

    /**
     * Loads a profile picture into view, showing initials in a circle while loading and when
     * there is no picture. The initials go to initialsTarget when one is given; sizeDp, when
     * positive, fixes the decoded size and the size of the initials drawable.
     */
    @JvmStatic
    @JvmOverloads
    fun loadProfileImage(
        view: ImageView?,
        context: Context?,
        url: String?,
        initials: String?,
        initialsTarget: ImageView? = null,
        sizeDp: Int = 0
    ) {
        if (view == null || context == null || !canLoad(context)) return
        val sizePx = if (sizeDp > 0) (sizeDp * context.resources.displayMetrics.density).toInt() else -1
        val placeholder = InitialsDrawable(context, initials.orEmpty(), circle = true, sizePx = sizePx)
        var request: RequestBuilder<Drawable> = Glide.with(context).load(url?.takeIf { it.isNotBlank() })
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        if (sizePx > 0) request = request.override(sizePx, sizePx)
        val target = initialsTarget ?: view
        request = if (target === view) {
            request.placeholder(placeholder).error(placeholder).fallback(placeholder)
        } else {
            request.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    glideTarget: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    target.setImageDrawable(placeholder)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    glideTarget: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean = false
            })
        }
        request.into(view)
    }

    /**
     * Options with a placeholder drawable, an error drawable (the placeholder when null) and, when
     * both are positive, a fixed decode size.
     */
    @JvmStatic
    @JvmOverloads
    fun requestOptions(placeholder: Int, error: Int? = null, width: Int = 0, height: Int = 0): RequestOptions {
        var options = RequestOptions().placeholder(placeholder).error(error ?: placeholder)
        if (width > 0 && height > 0) options = options.override(width, height)
        return options
    }

    private fun isImageUrl(value: String): Boolean {
        val v = value.trim().lowercase()
        return v.startsWith("http://") || v.startsWith("https://") || v.startsWith("content://") ||
            v.startsWith("file://") || v.startsWith("android.resource://") || v.startsWith("/")
    }

    // Glide throws when a load starts for a destroyed activity.
    private fun canLoad(context: Context): Boolean {
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) return !ctx.isDestroyed && !ctx.isFinishing
            ctx = ctx.baseContext
        }
        return true
    }

    /** Up to two characters of text, centred on a filled circle or rectangle. */
    private class InitialsDrawable(
        context: Context,
        text: String,
        private val circle: Boolean,
        private val sizePx: Int
    ) : Drawable() {
        private val label = text.trim().take(2).uppercase()
        private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.avatar_initials_background)
        }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.avatar_initials_text)
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
        }

        override fun draw(canvas: Canvas) {
            val b = bounds
            if (b.isEmpty) return
            val cx = b.exactCenterX()
            val cy = b.exactCenterY()
            if (circle) {
                canvas.drawCircle(cx, cy, minOf(b.width(), b.height()) / 2f, backgroundPaint)
            } else {
                canvas.drawRect(b, backgroundPaint)
            }
            if (label.isEmpty()) return
            textPaint.textSize = minOf(b.width(), b.height()) * 0.4f
            val baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(label, cx, baseline, textPaint)
        }

        override fun getIntrinsicWidth(): Int = sizePx

        override fun getIntrinsicHeight(): Int = sizePx

        override fun setAlpha(alpha: Int) {
            backgroundPaint.alpha = alpha
            textPaint.alpha = alpha
            invalidateSelf()
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            backgroundPaint.colorFilter = colorFilter
            textPaint.colorFilter = colorFilter
            invalidateSelf()
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
