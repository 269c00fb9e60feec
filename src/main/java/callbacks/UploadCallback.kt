package callbacks

import com.torritra.models.image.UrlListsItem

/** Told how a file upload ended: the uploaded file, or the error text. */
interface UploadCallback {
    fun onUploadError(message: String?)
    fun onUploadSuccess(urlData: UrlListsItem)
}
