/*
 * Shows an AppUpdateDialog on the activity when a successful response reports an update. A missing
 * button title, message or link becomes an empty string, and a missing compulsory flag becomes
 * false.
 */
package app.main

import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.main.MainActivity
import kotlin.jvm.internal.Lambda
import app.meeting.scheduling.AppUpdateDialog

internal class AppUpdateHandler(
        private val activity: MainActivity
) : Lambda<Unit>(1), Function1<CommonResponse<*>, Unit> {

    override fun invoke(p1: CommonResponse<*>) {
        if (p1.error == null && p1.success?.data != null) {
            val data = p1.success?.data as AppUpdateResponse?
            if (data?.isUpateAvailable == true) {
                AppUpdateDialog.newInstance(false,
                        data.buttonTitle
                                ?: "",
                        data.message
                                ?: "",
                        data.compulsory
                                ?: false,
                        data.link
                                ?: ""
                ).apply { isCancelable=false }.show(activity.supportFragmentManager, AppUpdateDialog.TAG)
            }
        }
    }
}
