/*
 * Refreshes the industry label from the adapter's item count. For example, a count of 3 shows "3 "
 * followed by the SELECTED text, while a missing adapter or zero items falls back to the INDUSTRY
 * string.
 */
package onboarding

import com.torritra.cxfssummit.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class IndustryLabelUpdate(private val activity: OnBoardingActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (activity.industryAdapter?.getItemCount() ?: 0 > 0) {
            activity.binding.tvIndustry.text =
                "${activity.industryAdapter?.getItemCount()} ${activity.getString(R.string.SELECTED)}"
        } else {
            activity.binding.tvIndustry.text = activity.getString(R.string.INDUSTRY)
        }
    }
}
