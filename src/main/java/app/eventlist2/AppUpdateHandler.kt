/*
 * Handles the result of an app-update check: only a response with no error whose data has
 * isUpateAvailable set to true does anything, and then an AppUpdateDialog is shown over the event
 * list.
 */
package app.eventlist2

import app.meeting.scheduling.AppUpdateDialog
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.event_list.EventListActivity

class AppUpdateHandler(val eventListActivity: EventListActivity) : (CommonResponse<AppUpdateResponse>) -> Unit {
    override fun invoke(commonResponse: CommonResponse<AppUpdateResponse>) {
        if (commonResponse.error == null) {
            val success = commonResponse.success
            val data: AppUpdateResponse? = success?.data

            if (data?.isUpateAvailable == true) {
                // Missing text fields become empty strings and a missing compulsory flag becomes
                // false, so no nulls reach the dialog.
                val dialog = AppUpdateDialog.newInstance(true, data?.buttonTitle.orEmpty(), data?.message.orEmpty(), data?.compulsory ?: false, data?.link.orEmpty())
                // The dialog cannot be dismissed by the back button or a touch outside it.
                dialog.isCancelable = false
                dialog.show(eventListActivity.supportFragmentManager, AppUpdateDialog.TAG)
            }
        }
    }
}
