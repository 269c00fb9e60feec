// A small local stand-in for giphy's ui GifView (com.giphy.sdk.ui.views), written from the app's calls.
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.giphy.sdk.core.models.Media

/** Shows one GIF: the fixed-width rendition of a giphy Media, loaded with Glide. */
open class GifView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Null clears the view. */
    fun setMedia(media: Media?) {
        contentDescription = media?.title
        val url = media?.images?.let { it.fixedWidth ?: it.original }?.gifUrl
        if (url == null) {
            Glide.with(this).clear(this)
            setImageDrawable(null)
        } else {
            Glide.with(this).load(url).into(this)
        }
    }
}
