package app.events

import com.torritra.models.image.UrlListsItem

/** The outcome of an attachment upload. */
interface UploadCallback {
    /** The file is stored; urlData names it (its fileName, and its width for media). */
    fun onUrlReceived(urlData: UrlListsItem)

    /** The upload ended without a file, with the message to show. */
    fun onUploadComplete(it: String)
}
