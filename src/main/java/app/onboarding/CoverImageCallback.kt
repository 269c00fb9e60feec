/*
 * Copies a chosen cover image's name and template flag into the profile settings, then redraws the
 * cover.
 */
package app.onboarding

import app.callback.SelectionCallback
import com.torritra.models.onboarding.CoverImage

class CoverImageCallback(
    private val profileFragment: PersonalInfoFragment
) : SelectionCallback {
    override fun onSelected(value: Any?) {
        // Any value other than a non-null CoverImage makes this cast throw.
        val image = value as CoverImage
        profileFragment.profileSettings?.coverImage = image.name
        profileFragment.profileSettings?.coverImageType = image.isTemplateType
        profileFragment.refreshCover()
    }
}
