package app.upload

import com.torritra.models.image.UrlListsItem

/** The outcome of a file upload to a signed URL. */
interface UploadCallback {
    /** The upload failed; the message says why, or is null. */
    fun onUploadFailed(s: String?)

    /** The file is stored; urlData names it (its fileName). */
    fun onUploadSuccess(urlData: UrlListsItem)
}
