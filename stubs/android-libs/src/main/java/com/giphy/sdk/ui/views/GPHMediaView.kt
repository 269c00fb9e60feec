// A small local stand-in for giphy's ui GPHMediaView (com.giphy.sdk.ui.views), written from the app's calls.
package com.giphy.sdk.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.network.api.CompletionHandler
import com.giphy.sdk.core.network.response.MediaResponse
import com.giphy.sdk.ui.GiphyClient

/** A GifView that can fetch its GIF by id. */
class GPHMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GifView(context, attrs, defStyleAttr) {

    private var requestedId: String? = null

    /** Asks the GIF with this id and shows it; null clears the view. */
    fun setMediaWithId(id: String?) {
        requestedId = id
        setMedia(null)
        if (id == null) return
        GiphyClient.api.gifById(id, CompletionHandler<MediaResponse> { response, _ ->
            val media: Media? = response?.data
            // A later id replaces this one, so a late answer for an older id is dropped.
            if (media != null && requestedId == id) setMedia(media)
        })
    }

    /** A light grey backdrop behind the GIF, or none. */
    fun setBackgroundVisible(visible: Boolean) {
        if (visible) setBackgroundColor(Color.LTGRAY) else background = null
    }
}
