/*
 * Handles the result of an organisation list load for a LoungeFragment. Whatever the outcome, it
 * first notifies the view model and sets the fragment's filter flag. On success it copies the
 * organisations into the fragment's lists, turns each one into a Tags entry and bundles them with
 * the selected names and count. It then shows an ExhibitorFilterFragment whose listeners all write
 * back into the same fragment. On error it shows the response's message over the activity's decor
 * view instead.
 */
package app.events

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.datetime.MessageHelper
import app.meeting.scheduling.ExhibitorFilterFragment
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.Tags
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import kotlin.jvm.internal.Lambda

class OrganisationFilterHandler(private val fragment: LoungeFragment) : Lambda<Unit>(1),
    Function1<CommonResponse<*>, Unit> {
    override fun invoke(response: CommonResponse<*>) {
        val companion = LoungeFragment.Companion
        (fragment.userInteractionViewModel.value as UserInteractionViewModel).onOrganisationListLoaded()
        // Set before the branch below, so the isFilterApplied test further down passes whenever
        // the response has no error.
        fragment.isFilterApplied = true
        if (response.error == null) {
            val data = response.success?.data as UserInteractionResponse?
            data!!
            val bundle = Bundle()
            // organisations is replaced, but tags is never cleared here, so each call appends to
            // whatever tags already holds.
            fragment.organisations.clear()
            fragment.organisations.addAll(data.organisationList!!)
            val count = data.organisationList.size
            for (index in 0 until count) {
                // Each tag is selected only if its id is already in selectedOrgIds, so with {7}
                // selected, organisation 7 comes in checked. Any null name, id or type throws.
                fragment.tags.add(
                    Tags(
                        data.organisationList[index]!!.name!!,
                        fragment.selectedOrgIds.contains(data.organisationList[index]!!.id!!),
                        data.organisationList[index]!!.id!!,
                        "",
                        "",
                        data.organisationList[index]!!.type!!
                    )
                )
            }
            bundle.putSerializable("ROOM_ORGANISATION_SERIALIZABLE", fragment.tags)
            bundle.putSerializable("ROOM_DATE_SERIALIZABLE", fragment.selectedTagNames)
            // For example, two selected organisation ids give a count of 2.
            bundle.putInt("APPLIED_FILTER_COUNT", fragment.selectedOrgIds.size)
            if (fragment.isFilterApplied) {
                val activity: FragmentActivity = fragment.requireActivity()
                if (activity is MainActivity) {
                    activity.collapseBottomSheet()
                }
                val make = ExhibitorFilterFragment(
                    LoungeFragment::class.java.simpleName,
                    TagSelectionListener(fragment),
                    CategorySelectionListener(),
                    DateRangeListener(fragment),
                    LoungeCountUpdater(fragment),
                    "ROOM_ORGANISATION_SERIALIZABLE"
                )
                make.arguments = bundle
                make.show(fragment.childFragmentManager, ExhibitorFilterFragment.TAG)
            }
        } else {
            val message: String = response.toErrorMessage()
            val activity2: FragmentActivity = fragment.requireActivity()
            val decorView: View = fragment.requireActivity().window.decorView
            // decorView is cast to ViewGroup for the message helper, and 3000 is passed as its
            // duration argument.
            MessageHelper.showMessage(activity2, message, decorView as ViewGroup, 3000)
        }
    }
}
