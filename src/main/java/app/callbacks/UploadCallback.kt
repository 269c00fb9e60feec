package app.callbacks

import com.torritra.models.image.UrlListsItem

/** The outcome of a file upload to a signed URL. */
interface UploadCallback {
    /** The file is stored; urlData names it (its fileName). */
    fun onSuccess(urlData: UrlListsItem)

    /** The upload failed, with the reason. */
    fun onError(message: String)
}
