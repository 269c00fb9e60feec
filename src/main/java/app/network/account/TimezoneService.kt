package app.network.account

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest
import ql.k_2

/**
 * Fetches timezone options using the same settings request type as languages.
 */
interface TimezoneService {
    fun fetchTimezones(request: Request<UserSettingRequest>): k_2<CommonResponse<Timezones>>
}
