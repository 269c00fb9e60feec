/*
 * Reacts to the response of a product file request made from ProductFilesFragment. Success shows
 * the server message, then either refreshes the file list in place or navigates back to exhibitor
 * central; failure re-enables the save button and passes the error to ErrorHandler.
 */
package app.exhibitor

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.datetime.MessageHelper
import app.errors.ErrorHandler
import com.torritra.common.AppFragmentState
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity

class ExhibitorResponseObserver(
    private val fragment: ProductFilesFragment,
    private val refresh: Boolean,
    private val position: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Any value that is not a CommonResponse throws here.
        t as CommonResponse<*>
        if (t.error == null) {
            // A success without a message shows an empty text.
            val response = t.success?.message ?: ""
            MessageHelper.showMessage(
                fragment.requireActivity(),
                response,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
            // When refresh is set, the item at position is announced as removed, then the whole
            // list is rebound.
            if (refresh) {
                fragment.binding.btnSave.isEnabled = true
                fragment.filesAdapter?.run {
                    this.notifyItemRemoved(position)
                }
                fragment.filesAdapter?.notifyDataSetChanged()
            } else {
                val bn = Bundle()
                bn.putInt("EC_NAVIGATION_PAGE", 1)
                (fragment.requireActivity() as ExhibitorCentralActivity).navigator?.navigate(
                    AppFragmentState.EXHIBITOR_CENTRAL,
                    bn
                )
            }
        } else {
            fragment.binding.btnSave.isEnabled = true
            ErrorHandler.handleError(t, MessageHelper, fragment.requireActivity(), t.error)
        }
    }
}
