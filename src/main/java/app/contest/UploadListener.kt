/*
 * Receives upload results for ContestCommentFragment. On a received URL it records the file name
 * and width, and enables posting in ContestNavigationActivity only when the trimmed comment has at
 * least minLength characters. A failure message is shown as an error instead. Both paths tell the
 * activity the upload finished and hide the upload progress.
 */
package app.contest

import android.view.View
import app.events.UploadCallback
import com.torritra.cxfssummit.R
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.ContestNavigationActivity
import app.datetime.MessageHelper

class UploadListener(private val fragment: ContestCommentFragment) : UploadCallback {
    override fun onUrlReceived(urlData: UrlListsItem) {
        fragment.run {
            // fileName!! throws when the item has no file name.
            uploadFileName = urlData.fileName!!
            // Width is copied only when present, so an absent width keeps the earlier value.
            urlData.width?.let {
                uploadWidth = it
            }
            binding?.commentInput?.text.toString().trim().length.let {
                // Example: minLength 10 and a comment of "hello" (5 characters) keeps posting
                // disabled.
                if (it < minLength || uploadFileName == null) {
                    (requireActivity() as ContestNavigationActivity).setPostEnabled(
                        false
                    )
                    binding?.charCountText?.visibility = View.GONE
                    // The hint text is filled with the minLength–maxLength range while the view
                    // stays hidden.
                    binding?.charCountText?.text =
                        getString(
                            R.string.CHAR_VALIDATION,
                            MessageHelper.getCharCountSuffix(minLength),
                            MessageHelper.getCharCountSuffix(
                                maxLength
                            )
                        )
                } else {
                    uploadFileName = urlData.fileName
                    binding?.charCountText?.visibility = View.GONE
                    (requireActivity() as ContestNavigationActivity).setPostEnabled(
                        true
                    )
                }
            }
        }
        (fragment.requireActivity() as ContestNavigationActivity).onUploadFinished()
        fragment.binding?.uploadProgress?.visibility = View.GONE
    }

    override fun onUploadComplete(it: String) {
        (fragment.requireActivity() as ContestNavigationActivity).onUploadFinished()
        // The received string is shown as the error text, with no title.
        MessageHelper.showError(fragment.requireActivity(), null, it)
        fragment.binding?.uploadProgress?.visibility = View.GONE
    }
}
