/*
 * Wraps each progress value with the fragment's current realFileName in a ProductFilesModel and
 * hands it, with the fragment, to TaskRunnable on the UI thread.
 */
package app.exhibitor

import app.tasks.TaskRunnable
import app.upload.ProgressCallback
import com.torritra.models.dorteRex.ProductFilesModel

class ProductFileProgressListener(private val fragment: ProductFilesFragment) : ProgressCallback {
    override fun onProgress(progress: Int) {
        val obj = ProductFilesModel().apply {
            real_filename = fragment.realFileName
            this.progress = progress
        }

        fragment.activity?.runOnUiThread(TaskRunnable(12, fragment, obj))
    }
}
