// A small local stand-in for giphy's ui GiphyDialogFragment (com.giphy.sdk.ui.views), written from the app's calls.
package com.giphy.sdk.ui.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.core.network.api.CompletionHandler
import com.giphy.sdk.core.network.response.ListMediaResponse
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.GiphyClient

/**
 * A dialog that lists the trending GIFs of the settings' selected content type. A tap on one hands
 * it to gifSelectionListener and closes the dialog; closing it otherwise reports onDismissed.
 */
class GiphyDialogFragment : DialogFragment() {

    interface GifSelectionListener {
        fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType)
        fun onDismissed(selectedContentType: GPHContentType)
    }

    var gifSelectionListener: GifSelectionListener? = null

    private var settings = GPHSettings()
    private var picked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val status = TextView(context).apply { text = "Loading GIFs…" }
        list.addView(status)
        GiphyClient.api.trending(settings.selectedContentType.mediaType, 25, 0, RatingType.pg13,
            CompletionHandler<ListMediaResponse> { response, _ ->
                if (view == null) return@CompletionHandler
                val gifs = response?.data.orEmpty()
                status.text = if (gifs.isEmpty()) "No GIFs" else "Trending GIFs"
                for (media in gifs) {
                    list.addView(GifView(context).apply {
                        setMedia(media)
                        setOnClickListener { pick(media) }
                    })
                }
            })
        return ScrollView(context).apply { addView(list) }
    }

    private fun pick(media: Media) {
        picked = true
        gifSelectionListener?.onGifSelected(media, null, settings.selectedContentType)
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!picked) gifSelectionListener?.onDismissed(settings.selectedContentType)
    }

    companion object {
        fun newInstance(settings: GPHSettings): GiphyDialogFragment =
            GiphyDialogFragment().also { it.settings = settings }
    }
}
