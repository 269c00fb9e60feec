package app.chat

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment

/** Hands the GIF picked in the giphy dialog to the chat, which shows it above its message box. */
class GifSelectionListener(private val fragment: ChatFragment) : GiphyDialogFragment.GifSelectionListener {

    override fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType) {
        fragment.giphyConfig = selectedContentType
        if (fragment.isAdded) fragment.setGif(media)
    }

    override fun onDismissed(selectedContentType: GPHContentType) {
        fragment.giphyConfig = selectedContentType
    }
}
