/*
 * Turns a CommonResponse for CommentFragment into feedback: a success message appears as a short
 * Toast, while an error message is shown through MessageHelper over the activity's decor view.
 */
package app.events

import android.view.ViewGroup
import android.widget.Toast
import app.datetime.MessageHelper
import com.torritra.models.common.CommonResponse

class ResponseToastHandler(val fragment: CommentFragment) : Function1<CommonResponse<*>, Unit>{
    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            // A null or empty success message shows nothing.
            if (response.success?.message != null && response.success?.message!!.isNotEmpty()) {
                Toast.makeText(
                    fragment.requireActivity(),
                    response.success?.message!!,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            var error = response.error?.message
            MessageHelper.showMessage(
                fragment.requireActivity(),
                error!!,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
