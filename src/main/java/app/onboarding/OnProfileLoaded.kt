/*
 * Fills the looking-for and offering section of LookingForFragment from a profile-settings reply.
 * On success the reply is stored on the fragment. When the multi-select setting is true, each list
 * gets a MultiSelectAdapter in a flexbox layout and its label shows a selected count. Otherwise
 * each label shows only the first entry of its list. An error reply is shown as an error message
 * instead.
 */
package app.onboarding

import android.view.View
import app.datetime.MessageHelper
import app.ui.MultiSelectAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.torritra.cxfssummit.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.ProfileSettingResponse

internal class OnProfileLoaded(
    private val fragment: LookingForFragment
) : Function1<CommonResponse<Any?>, Unit> {
    override fun invoke(response: CommonResponse<Any?>) {
        // The content becomes visible before the error check, so it is shown on failure too.
        fragment.binding.contentLayout.visibility = View.VISIBLE
        if (response.error == null) {
            // A null data payload leaves profileResponse null, and nothing below is filled in.
            fragment.profileResponse = response.success?.data as ProfileSettingResponse?
            if (fragment.profileResponse != null) {
                // Only an explicit true takes the multi-select path. Null or false falls to the
                // single-value branch below, so exactly one of the two runs.
                if (fragment.profileResponse?.settings?.isLknMul != null && fragment.profileResponse?.settings?.isLknMul == true) {
                    fragment.lookingForAdapter =
                        MultiSelectAdapter(
                            fragment.requireActivity(),
                            fragment.profileResponse?.lookingfor as ArrayList<String>,
                            LookingForSelectListener(fragment)
                        )
                    // Each RecyclerView gets its own layout manager, because one layout manager
                    // cannot be attached to two RecyclerViews.
                    val flexboxLayoutManager = FlexboxLayoutManager(fragment.requireContext())
                    flexboxLayoutManager.setFlexDirection(0)
                    flexboxLayoutManager.setJustifyContent(0)
                    flexboxLayoutManager.setAlignItems(0)
                    fragment.binding.lookingForRecyclerView.setLayoutManager(flexboxLayoutManager)
                    fragment.binding.lookingForRecyclerView.setAdapter(fragment.lookingForAdapter)
                    // The label is built from the adapter's itemCount. With three entries it reads
                    // "3 " followed by the SELECTED string. A count of zero or a missing adapter
                    // clears the label.
                    if ((fragment.lookingForAdapter?.itemCount ?: 0) > 0) {
                        fragment.binding.lookingForText.setText(
                            (fragment.lookingForAdapter?.itemCount).toString() + " "
                                    + "" + fragment.requireActivity().getString(R.string.SELECTED)
                        )
                    } else {
                        fragment.binding.lookingForText.setText("")
                    }
                    // The offering list repeats the same setup with its own listener, layout
                    // manager and label.
                    fragment.offeringAdapter =
                        MultiSelectAdapter(
                            fragment.requireActivity(),
                            fragment.profileResponse?.offering as ArrayList<String>,
                            OfferingSelectListener(fragment)
                        )
                    val flexLayoutManager = FlexboxLayoutManager(fragment.requireContext())
                    flexLayoutManager.setFlexDirection(0)
                    flexLayoutManager.setJustifyContent(0)
                    flexLayoutManager.setAlignItems(0)
                    fragment.binding.offeringRecyclerView.setLayoutManager(flexLayoutManager)
                    fragment.binding.offeringRecyclerView.setAdapter(fragment.offeringAdapter)
                    if ((fragment.offeringAdapter?.itemCount ?: 0) > 0) {
                        fragment.binding.offeringText.setText(
                            "${fragment.offeringAdapter?.itemCount} "
                                    + "${fragment.requireActivity().getString(R.string.SELECTED)}"
                        )
                    } else {
                        fragment.binding.offeringText.setText("")
                    }
                }
                val lookingfor = fragment.profileResponse?.lookingfor
                val offering = fragment.profileResponse?.offering
                // In single-value mode each label takes the first entry of its list. A null or
                // empty list leaves that label unchanged.
                if (fragment.profileResponse?.settings?.isLknMul == null || fragment.profileResponse?.settings?.isLknMul == false) {
                    if (lookingfor != null && (0 < lookingfor.size)) {
                        fragment.binding.lookingForText.setText(lookingfor.get(0))
                    }
                    if (offering != null && (0 < offering.size)) {
                        fragment.binding.offeringText.setText(offering.get(0))
                    }
                }
            }
        } else {
            // The error object is passed as the second argument and the message text is left
            // empty, the reverse of the call in PersonalInfoListener.
            MessageHelper.showError(fragment.requireActivity(), response.error, "")
        }
    }
}
