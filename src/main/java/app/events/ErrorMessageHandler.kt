/*
 * Shows a successful CommonResponse's message for ReceptionFragment through MessageHelper over the
 * activity's decor view, with a 3000 duration argument; responses carrying an error show nothing.
 */
package app.events

import android.view.ViewGroup
import app.datetime.MessageHelper
import com.torritra.models.common.CommonResponse

class ErrorMessageHandler(val fragment: ReceptionFragment) :
    Function1<CommonResponse<*>, Unit> {
    override  fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            MessageHelper.showMessage(
                fragment.requireActivity(),
                response.success?.message.toString(),
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        } else {
            val error: String? = response.error?.message
        }
    }
}
