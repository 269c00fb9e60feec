package app.network.account

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserSettingRequest
import ql.k_2

/**
 * Fetches the available languages using the user's settings request.
 */
interface LanguageService {
    fun fetchLanguages(request: Request<UserSettingRequest>): k_2<CommonResponse<Languages>>
}
