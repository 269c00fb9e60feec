package app.chat

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment

/** Hands the GIF picked in the GIF picker to the chat, to be sent with the next message. */
class GifSelectionListener(private val fragment: ChatFragment) : GiphyDialogFragment.GifSelectionListener {

    override fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType) {
        fragment.giphyConfig = selectedContentType
        fragment.onGifPicked(media)
    }

    override fun onDismissed(selectedContentType: GPHContentType) {
        fragment.giphyConfig = selectedContentType
    }
}
