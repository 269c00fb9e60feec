/*
 * Declares the profile calls: updating the profile, fetching its settings fields for a user id and
 * email, and saving a single field.
 */
package app.network.account

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import io.reactivex.Single

interface ProfileService {
    fun updateProfile(request: Request<ProfileUpdateRequest>): Single<CommonResponse<Any>>
    /**
     * The user id and email travel as separate arguments alongside the request body.
     */
    fun fetchProfileFields(
        userId: String,
        userEmail: String,
        request: Request<Any>
    ): Single<CommonResponse<ProfileSettingResponse>>

    fun saveProfileField(
        profileField: Request<UserProfileFieldsItem>
    ): Single<CommonResponse<ProfileSettingResponse>>
}
