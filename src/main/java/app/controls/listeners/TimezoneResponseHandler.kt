/*
 * Handles a timezone list response. On success it stores the data in a shared holder the caller
 * reads later and feeds the adapter; on error it shows a message over the activity window.
 */
package app.controls.listeners

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Timezones
import interfaces.TimezoneAdapter
import kotlin.jvm.internal.Ref
import app.datetime.MessageHelper

class TimezoneResponseHandler(
    private val timezones: Ref.ObjectRef<Timezones>,
    private val adapter: TimezoneAdapter?,
    private val activity: BaseActivity<ViewDataBinding>
) : (CommonResponse<*>) -> Unit {

    override fun invoke(res: CommonResponse<*>) {
        if (res.error == null) {
            // This cast is not a safe cast, so it throws if data is null or not Timezones.
            timezones.element = res.success?.data as Timezones
            // A missing list becomes an empty one, so the adapter still gets a list rather than
            // being skipped.
            adapter?.setTimezones(timezones.element.timeZoneList ?: ArrayList())
        } else {
            val message = res.toErrorMessage()
            val v = activity.window.decorView as ViewGroup
            MessageHelper.showMessage(activity, message, v, 3000)
        }
    }
}
