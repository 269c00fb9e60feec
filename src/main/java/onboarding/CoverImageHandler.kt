/*
 * Takes a cover image result, copies its name and template type onto the activity, and asks the
 * activity to redraw the cover.
 */
package onboarding

import com.torritra.models.onboarding.CoverImage
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CoverImageHandler(private val activity: OnBoardingActivity) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        // A null result stores empty strings in both fields.
        val coverImage = result as CoverImage?
        activity.coverImageName = coverImage?.getName() ?: ""
        activity.coverImageTemplateType = coverImage?.isTemplateType() ?: ""
        activity.updateCoverImage()
    }
}
