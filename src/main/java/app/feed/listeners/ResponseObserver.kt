/*
 * Routes one LiveData result to the screen that asked for it. The integer [type] chosen at
 * construction picks one branch of onChanged, which casts [instance] to that branch's screen class
 * and the emitted value to a CommonResponse or a nullable Error. Each branch then shows a message,
 * drives exhibitor-central navigation, or updates that screen's views and paging fields. The type
 * code and the instance must match, because every cast is unchecked. Any type code outside 0 to 9
 * falls through to the ticket and invoices handler.
 */
package app.feed.listeners

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import config.EventConfig
import app.errors.ErrorHandler
import app.datetime.MessageHelper
import app.events.LeaderboardFragment
import app.events.PeopleHostFragment
import app.exhibitor.ContestEmptyStateFragment
import app.exhibitor.ErrorFragmentFour
import app.exhibitor.ErrorFragmentThree
import app.exhibitor.ExhibitorCentralEngagementFragment
import app.exhibitor.ExhibitorCentralInfoFragment
import app.exhibitor.ExhibitorProductFragment
import app.onboarding.TicketAndInvoicesFragment
import app.search.callbacks.TeamMemberSelectionListener
import app.ui.PeopleProfileScreen
import com.torritra.common.AppFragmentState
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.statecall.StateCallResponse
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.search.SearchActivity

/**
 * Shared observer; [type] selects the handler for the screen passed as [instance].
 */
class ResponseObserver(@JvmField val type: Int, @JvmField val instance: Any) : Observer<Any?> {
    /**
     * Called on each emission of the observed LiveData. It dispatches only on the fixed [type], so
     * one observer instance always serves the same screen. A value of the wrong runtime class, or
     * an instance of the wrong screen, throws a ClassCastException inside the cast of the chosen
     * branch.
     */
    override fun onChanged(value: Any?) {
        when (type) {

            // Type 0 ignores the emitted value entirely and only takes the create screen out of
            // its progress and loading state.
            0 -> {
                val activity = instance as FeedCreateActivity
                activity.dismissProgressDialog()
                activity.setLoading(false)

            }

            // Type 1 shows either the success message or the error message with the same duration
            // argument, 3000. It then hides the progress indicator on both paths.
            1 -> {
                val activity = instance as LoginWithCodeActivity
                val response = value as CommonResponse<*>

                if (response.error == null) {
                    // Kotlin's toString on a null receiver yields the text "null", so a response
                    // with no success message shows that literal text.
                    val msg: String = response.success?.message.toString()
                    MessageHelper.showMessage(
                        activity,
                        msg,
                        activity.window.decorView as ViewGroup,
                        3000
                    )
                }else{
                    // The non-null assertion relies on the error == null check just above having
                    // failed.
                    val errorMessage = response.error!!.message.toString()
                    MessageHelper.showMessage(
                        activity,
                        errorMessage,
                        activity.window.decorView as ViewGroup,
                        3000
                    )
                }
                activity.hideProgress()
            }

            // Type 2 handles one page of speaker search results, appending it to the activity's
            // speaker list and keeping the count text, section visibility and paging limits in
            // step with it.
            2 -> {
                val activity = instance as SearchActivity
                val response = value as CommonResponse<*>
                // These views are reset on every emission, even when speakers are not being
                // loaded.
                activity.binding.searchProgress.setVisibility(View.GONE)
                activity.binding.searchRecycler.setVisibility(View.VISIBLE)
                var speakerResponse: SpeakerResponse? = null


                // Results are applied only while shouldLoadSpeakers is set. A successful response
                // clears it, so later emissions skip this block until the activity sets the flag
                // again.
                if (activity.shouldLoadSpeakers) {
                    if (response.error == null && response.success != null && response.success?.data != null) {
                        activity.shouldLoadSpeakers = false
                        speakerResponse = response.success!!.data as SpeakerResponse?
                        activity.speakerCount = speakerResponse!!.total?:0
                        // An empty or missing speaker list skips all view updates below. The
                        // paging bookkeeping after this block still runs.
                        if (speakerResponse!!.speakers != null && !speakerResponse!!.speakers!!.isEmpty()) {
                            // Page 1 replaces the list and later pages append. For example, page 1
                            // with 10 speakers leaves 10, and page 2 with 10 more leaves 20.
                            if (activity.speakerPage == 1) {
                                activity.speakers.clear()
                                activity.binding.speakerSection.setVisibility(View.VISIBLE)
                            }
                            activity.speakers.addAll(speakerResponse!!.speakers!!)
                            if (activity.speakerPage == 1) {
                                // The layout manager is installed only once per search, on the
                                // first page.
                                activity.binding.searchRecycler.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
                            }
                            activity.binding.resultsLayout.setVisibility(View.VISIBLE)
                            activity.binding.noResultsView.setVisibility(View.GONE)
                            // All-results mode also shows the see-all button and the all-results
                            // label. Single-category mode hides the see-all button.
                            if (activity.isAllResults) {
                                activity.binding.resultsLayout.setVisibility(View.VISIBLE)
                                activity.binding.resultsCountText.setVisibility(View.VISIBLE)
                                activity.binding.placeholderView.setVisibility(View.GONE)
                                activity.binding.resultsHeader.setVisibility(View.VISIBLE)
                                activity.binding.seeAllButton.setVisibility(View.VISIBLE)
                                activity.binding.allResultsLabel.setVisibility(View.VISIBLE)
                            } else {
                                activity.binding.resultsLayout.setVisibility(View.VISIBLE)
                                activity.binding.resultsCountText.setVisibility(View.VISIBLE)
                                activity.binding.placeholderView.setVisibility(View.GONE)
                                activity.binding.resultsHeader.setVisibility(View.VISIBLE)
                                activity.binding.seeAllButton.setVisibility(View.GONE)
                            }

                            // With a query, the filter text is the query wrapped in double quotes,
                            // so abc becomes "abc". In all-results mode the count adds
                            // attendeeCount: 20 speakers plus 5 attendees gives 25 under the ALL
                            // label.
                            if (activity.lastSearchQuery.length > 0) {
                                val filter_item = "\"" + activity.lastSearchQuery + "\""
                                if (!activity.isAllResults) {
                                    activity.binding.resultsCountText.setText(
                                        activity.buildResultText(
                                            activity.speakers.size,
                                            filter_item,
                                            activity.speakerLabel
                                        )
                                    )
                                } else {
                                    activity.binding.resultsCountText.setText(
                                        activity.buildResultText(
                                            activity.speakers.size + activity.attendeeCount,
                                            filter_item,
                                            activity.resources.getString(R.string.ALL)
                                        )
                                    )
                                }
                            } else {
                                // With no query, single-category mode passes speakerLabel as both
                                // label arguments. All-results mode hides the whole results header
                                // instead.
                                if (!activity.isAllResults) {
                                    activity.binding.resultsCountText.setText(
                                        activity.buildResultText(
                                            activity.speakers.size,
                                            activity.speakerLabel,
                                            activity.speakerLabel
                                        )
                                    )
                                } else {
                                    activity.binding.resultsLayout.setVisibility(View.GONE)
                                    activity.binding.resultsCountText.setVisibility(View.GONE)
                                    activity.binding.resultsHeader.setVisibility(View.GONE)
                                }
                            }
                            // Page 1 builds a new adapter over activity.speakers and sets it.
                            // Later pages only call notifyDataSetChanged on the adapter that is
                            // already set, which does nothing if no adapter is present.
                            var ssRV: RecyclerView.Adapter<*>?
                            if (activity.speakerPage == 1) {
                                ssRV = PeopleProfileScreen(activity,
                                    activity,
                                    activity.speakers,
                                    emptyList(),
                                  "SearchActivity",
                                    emptyList(),
                                    TeamMemberSelectionListener(),
                                    "People",
                                    0,
                                    AgendaItemItem())
                                activity.binding.searchRecycler.setAdapter(ssRV)
                            } else {
                                ssRV = activity.binding.searchRecycler.getAdapter()
                                ssRV?.notifyDataSetChanged()
                            }
                        }
                        // Only the first page records the total page count. When the search was
                        // opened from PeopleHostFragment, the count goes into firstPage with a
                        // default of 1. Otherwise it goes into speakerLastPage with a default of
                        // 0.
                        if (activity.cameFrom == PeopleHostFragment::class.java.simpleName) {
                            if (activity.speakerPage == 1) {
                                activity.firstPage = 1
                                // Any exception raised while converting totalPages is swallowed,
                                // which leaves the default assigned just above.
                                try {
                                    if (speakerResponse?.totalPages != null) {
                                        activity.firstPage = speakerResponse.totalPages!!.toInt()
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        } else {
                            if (activity.speakerPage == 1) {
                                activity.speakerLastPage = 0
                                try {
                                    if (speakerResponse?.totalPages != null) {

                                        activity.speakerLastPage = speakerResponse.totalPages!!.toInt()
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }else{
                        // On a failed or empty response only the loading flag is cleared, and the
                        // flag stays set so the next emission is processed.
                        activity.isLoading  = false
                        response.error?.message
                    }
                }


                // This runs for every emission, so loading always ends and the shimmer placeholder
                // is always removed.
                activity.isLoading = false
                activity.binding.searchRecycler.hideShimmerAdapter()

                // All-results mode keeps the visibility chosen above. Otherwise the no-results
                // view depends on the accumulated list size, so an empty later page still shows
                // the earlier results.
                if (activity.isAllResults) {
                } else {
                    if (activity.speakers.size > 0) {
                        activity.binding.noResultsView.setVisibility(View.GONE)
                        activity.binding.resultsCountText.setVisibility(View.VISIBLE)
                        activity.binding.resultsHeader.setVisibility(View.VISIBLE)
                        activity.binding.searchRecycler.setVisibility(View.VISIBLE)

                    } else {
                        activity.binding.noResultsView.setVisibility(View.VISIBLE)
                        activity.binding.resultsCountText.setVisibility(View.INVISIBLE)
                        activity.binding.resultsHeader.setVisibility(View.GONE)
                        activity.binding.searchRecycler.setVisibility(View.GONE)

                    }
                }



            }

            // Type 3 always hides the leaderboard progress bar, then shows the error only when the
            // emitted Error is non-null.
            3 -> {
                val context = instance as LeaderboardFragment
                val error = value as Error?
                context.binding.progressBar.setVisibility(View.GONE)
                if (error != null) {
                    MessageHelper.showError(
                        context.requireActivity(),
                        error,
                        "",
                        false
                    )
                }
            }

            // Type 4, on success, resets lastMessage before showing the success text. The shown
            // text is empty when either success or its message is null. It then returns to
            // exhibitor central.
            4 -> {
                val activity = instance as ErrorFragmentThree
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    MessageHelper.lastMessage = ""
                    MessageHelper.showMessage(
                        activity.requireActivity(),
                        if (response.success != null) response.success!!.message ?: "" else "",
                        activity.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                    val bundle = Bundle()
                    // The EC_NAVIGATION_PAGE value selects the exhibitor-central page: 3 here, 4
                    // for type 5 and 1 for type 7. The host activity must be
                    // ExhibitorCentralActivity or the cast throws, and a null navigator skips
                    // navigation.
                    bundle.putInt("EC_NAVIGATION_PAGE", 3)
                    (activity.requireActivity() as ExhibitorCentralActivity).navigator
                        ?.navigate(AppFragmentState.EXHIBITOR_CENTRAL, bundle)
                } else {
                    // Failures are passed whole to ErrorHandler together with their error, and no
                    // navigation happens.
                    ErrorHandler.handleError(
                        response,
                        MessageHelper,
                        activity.requireActivity(),
                        response.error
                    )
                }
            }

            // Type 5 navigates like type 4 but shows no success message.
            5 -> {
                val context = instance as ErrorFragmentFour
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val bundle = Bundle()
                    bundle.putInt("EC_NAVIGATION_PAGE", 4)
                    (context.requireActivity() as ExhibitorCentralActivity).navigator
                        ?.navigate(AppFragmentState.EXHIBITOR_CENTRAL, bundle)
                } else {
                    ErrorHandler.handleError(
                        response,
                        MessageHelper,
                        context.requireActivity(),
                        response.error
                    )
                }
            }

            // Type 6 copies the exhibitor engagement settings into the fragment's fields and
            // mirrors them on the switches. A value of 1 turns a switch on and any other value
            // turns it off. A success response with null data leaves the fields and switches
            // untouched.
            6 -> {
                val activity = instance as ExhibitorCentralEngagementFragment
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    if (response.success != null && response.success?.data != null) {
                        // A null result of the cast falls back to a fresh ExhibitorResponse, so
                        // the property reads that follow never see a null exhibitorResponse.
                        activity.exhibitorResponse =
                            response.success?.data as ExhibitorResponse? ?: ExhibitorResponse()
                        activity.liveChat = activity.exhibitorResponse.liveChat
                        activity.qna = activity.exhibitorResponse.qna
                        activity.qnaModeration = activity.exhibitorResponse.qnaModeration
                        activity.livePolls = activity.exhibitorResponse.livePolls
                        activity.qnaAnonymous = activity.exhibitorResponse.qnaAnonymous
                        activity.binding.liveChatSwitch.setChecked(activity.liveChat == 1)
                        activity.binding.qnaSwitch.setChecked(activity.qna == 1)
                        activity.binding.livePollsSwitch.setChecked(activity.livePolls == 1)
                        activity.binding.moderationSwitch.setChecked(activity.qnaModeration == 1)
                        activity.binding.anonymousSwitch.setChecked(activity.qnaAnonymous == 1)
                        // The moderation and anonymous rows are shown only while Q&A is enabled,
                        // because both settings apply only to Q&A.
                        if (activity.qna == 1) {
                            activity.binding.qnaModerationLayout.setVisibility(View.VISIBLE)
                            activity.binding.qnaAnonymousLayout.setVisibility(View.VISIBLE)
                        } else {
                            activity.binding.qnaModerationLayout.setVisibility(View.GONE)
                            activity.binding.qnaAnonymousLayout.setVisibility(View.GONE)
                        }
                    }
                } else {
                    ErrorHandler.handleError(
                        response,
                        MessageHelper,
                        activity.requireActivity(),
                        response.error
                    )
                }
            }

            // Type 7, on success, clears lastDetail and lastTitle before navigating to page 1.
            7 -> {
                val context = instance as ExhibitorCentralInfoFragment
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    MessageHelper.lastDetail = ""
                    MessageHelper.lastTitle = ""
                    val bundle = Bundle()
                    bundle.putInt("EC_NAVIGATION_PAGE", 1)
                    (context.requireActivity() as ExhibitorCentralActivity).navigator
                        ?.navigate(AppFragmentState.EXHIBITOR_CENTRAL, bundle)
                } else {
                    ErrorHandler.handleError(
                        response,
                        MessageHelper,
                        context.requireActivity(),
                        response.error
                    )
                }
            }

            // Type 8 uses the three-argument showError and does nothing for a null Error. Type 9
            // below behaves the same for its own fragment.
            8 -> {
                val context = instance as ExhibitorProductFragment
                val error = value as Error?
                if (error != null) {
                    MessageHelper.showError(
                        context.requireActivity(),
                        error,
                        ""
                    )
                }
            }

            9 -> {
                val context = instance as ContestEmptyStateFragment
                val error = value as Error?
                if (error != null) {
                    MessageHelper.showError(
                        context.requireActivity(),
                        error,
                        ""
                    )
                }
            }

            else -> {
                // The else branch serves every type code not listed above.
                val context = instance as TicketAndInvoicesFragment
                val response = value as CommonResponse<*>

                if (response.error == null) {
                    // The title falls back to an empty string when either the data or the
                    // eventName is missing.
                    context.title = (response.success?.data as StateCallResponse?)?.eventName ?: ""
                    val eventDataList =
                        (response.success?.data as StateCallResponse?)?.eventData ?: emptyList()
                    // The subtitle is set only when eventData has at least one item, and only the
                    // first item's image is used. For example, with eventId 42 and image a.png the
                    // result is imageBaseUrl followed by logo/42/300/a.png.
                    if (eventDataList.isNotEmpty()) {
                        val image = eventDataList[0]?.imgFileName ?: ""
                        context.subtitle =
                            Store.imageBaseUrl + "logo/" + EventConfig.eventId + "/300/" + image
                    }
                } else {
                    MessageHelper.showMessage(
                        context.requireActivity(),
                        response.error?.message.toString(),
                        context.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
                // The view model's disposables are cleared after both the success path and the
                // failure path.
                context.stateCallViewModel.disposables.clear()
            }
        }
    }


}
