/*
 * Handles the end of a product file upload. Failure re-enables save and shows the message; success
 * records the server file name and overwrites the last entry of productFiles before refreshing the
 * list.
 */
package app.exhibitor

import app.datetime.MessageHelper
import app.upload.UploadCallback
import com.torritra.models.image.UrlListsItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity

class ProductFileUploadListener(private val fragment: ProductFilesFragment) : UploadCallback {
    override fun onUploadFailed(s: String?) {
        fragment.binding.btnSave.isEnabled = true
        MessageHelper.showError(fragment.requireActivity() as ExhibitorCentralActivity, null, s)
    }

    override fun onUploadSuccess(urlData: UrlListsItem) {
        fragment.fileName = urlData.fileName!!
        ProductFilesModel().apply {
            real_filename = fragment.realFileName
            filename = fragment.fileName
            // The list must be non-empty, or index -1 throws.
            fragment.productFiles[fragment.productFiles.size - 1] = this
            fragment.refreshFileList(0, false)
        }
    }
}
