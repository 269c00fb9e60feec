/*
 * Declares one call that fetches the available timezones for a user-setting request, emitted once
 * through an RxJava Single.
 */
package app.network.account

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.Single

interface TimezoneService {
    fun fetchTimezones(request: Request<UserSettingRequest>): Single<CommonResponse<Timezones>>
}
