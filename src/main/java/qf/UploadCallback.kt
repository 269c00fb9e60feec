package qf

import com.torritra.models.image.UrlListsItem

/** The outcome of an image upload. */
interface UploadCallback {
    /** The upload failed, with the message to show. */
    fun onFailure(message: String)

    /** The image is stored; urlData names it (its fileName). */
    fun onSuccess(urlData: UrlListsItem)
}
