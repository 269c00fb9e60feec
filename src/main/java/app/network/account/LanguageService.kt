/*
 * Declares one call that fetches the available languages for a user-setting request, emitted once
 * through an RxJava Single.
 */
package app.network.account

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.Single

interface LanguageService {
    fun fetchLanguages(request: Request<UserSettingRequest>): Single<CommonResponse<Languages>>
}
