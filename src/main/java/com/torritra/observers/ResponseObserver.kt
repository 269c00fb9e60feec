/*
 * Routes each LiveData emission to one of several screens, picked by the integer passed in with
 * the target object. The target is cast to the matching activity or fragment, and that screen's
 * own fields, bindings and helpers are updated in place. Most branches expect a CommonResponse and
 * split on whether its error is null. Types 7 to 9 expect an Error instead, types 0 and 3 ignore
 * the value, and every type outside 0 to 9 falls through to the session-list handling.
 */
package com.torritra.observers

import app.ui.adapters.ExhibitorBoothAdapter
import app.ui.adapters.SearchResultsAdapter
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.controls.listeners.BaseActivity
import app.chat.ChatFragment
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.Comment
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.error.Error
import com.torritra.models.login.LoginResponse
import com.torritra.models.mysession.MySessionResponse
import com.torritra.models.statecall.CategoryListItem
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.ExhibitorsItemWrapper
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.utils.GlideHelper
import config.EventConfig
import app.contest.CarouselPageTransformer
import contest.ContestCarouselFragment
import app.contest.ContestCommentFragment
import app.contest.ContestListFragment
import app.meeting.scheduling.PasscodeDialogFragment
import app.errors.ErrorHandler
import app.events.DelayedTask
import app.exhibitor.ExhibitorCentralFragment
import app.exhibitor.ExhibitorCtaFragment
import app.exhibitor.ExhibitorProductFragment
import listeners.MultipleDeviceLoginListener
import mysession.MySessionFragment
import app.quiz.ui.ContestPagerAdapter
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import java.io.File

// Dispatches a LiveData update to the screen selected by [type].
class ResponseObserver(val type: Int, val target: Any) : Observer<Any?> {
    /**
     * The value is cast per branch, so a type number paired with the wrong target class or payload
     * throws ClassCastException when the update arrives, not when the observer is built.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            // The emitted value is not read here; any emission removes the progress bar and then
            // reports token success, in that order.
            0 -> { // MessageListActivity
                val activity = target as MessageListActivity
                activity.removeProgressBar()
                activity.obtainAuthTokenSuccess()
            }
            1 -> { // LoginWithCodeActivity
                val activity = target as LoginWithCodeActivity
                val commonResponse = value as CommonResponse<*>
                
                // A null error is the success path; the login payload is then force-unwrapped, so
                // a success with no data throws.
                if (commonResponse.error == null) {
                    val response = (commonResponse.success?.data as LoginResponse?)!!
                    val preferences = AppPreferences.getInstance(activity)
                    // Reads the stored flag under this key with false as the default, and also
                    // treats a missing preferences instance as false.
                    val isMultipleDeviceEnabled = preferences?.getBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", false) ?: false
                    
                    // The passcode dialog appears only when the stored flag and the server's
                    // multipleDeviceLoggedIn are both true; in every other case the login goes
                    // straight to onLoginSuccess.
                    if (isMultipleDeviceEnabled && response.multipleDeviceLoggedIn == true) {
                        val tag = PasscodeDialogFragment.TAG
                        
                        val fragment = PasscodeDialogFragment()
                        // The dialog receives the access token from the login response so it can
                        // act on that session.
                        fragment.accessToken = response.accessToken
                        
                        val supportFragmentManager = activity.supportFragmentManager
                        if (supportFragmentManager != null) {
                            fragment.show(supportFragmentManager, tag)
                        }
                        
                        // The listener holds the activity and the full login response, so what
                        // happens after the passcode step is decided there and not in this
                        // observer.
                        fragment.listener = MultipleDeviceLoginListener(activity, response)
                    } else {
                        activity.onLoginSuccess(response)
                    }
                } else {
                    // On error the converted message is shown over the window's decor view, with
                    // 3000 as the duration argument, and no login state changes.
                    MessageHelper.showMessage(
                        activity,
                        commonResponse.toErrorMessage(),
                        activity.window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            2 -> { // SearchActivity
                val activity = target as SearchActivity
                val commonResponse = value as CommonResponse<*>
                // Cleared before the error check so that a failed response also lets the activity
                // fetch again.
                activity.isFetching = false
                
                if (commonResponse.error == null) {
                    val exhibitorListResponse = commonResponse.success?.data as ExhibitorListResponse?
                    
                    if (exhibitorListResponse != null) {
                        // Missing page or count values become 0 rather than leaving the previous
                        // numbers in place.
                        activity.totalPages = exhibitorListResponse.totalPages ?: 0
                        activity.totalCount = exhibitorListResponse.count ?: 0
                        // The previous exhibitor list is replaced, not appended to; the cast
                        // assumes the response list is an ArrayList.
                        activity.exhibitors = exhibitorListResponse.exhibitors as ArrayList<ExhibitorsItem>
                        
                        if (activity.exhibitors.isNotEmpty()) {
                            activity.binding.noResultsView.visibility = View.GONE
                        } else {
                            activity.binding.noResultsView.visibility = View.VISIBLE
                        }
                        
                        // Results are built as pairs of wrappers: a header with tpye 1 holding the
                        // subsection label and an empty list, followed by an item with tpye 2 and
                        // an empty label holding that subsection's exhibitors.
                        val searchResultsList = ArrayList<ExhibitorsItemWrapper>()
                        val filteredExhibitors = ArrayList<ExhibitorsItem>()
                        val sectionTitles = ArrayList<String>()
                        
                        if (!activity.subsections.isNullOrEmpty()) {
                            for (i in activity.subsections.indices) {
                                // Both scratch lists are cleared for each subsection, so every
                                // pair added below holds only the exhibitors of the current
                                // subsection.
                                sectionTitles.clear()
                                filteredExhibitors.clear()
                                
                                if (activity.subsections[i].categoryList!!.isNotEmpty()) {
                                    for (j in activity.subsections[i].categoryList!!.indices) {
                                        // Each entry in categoryList must be a CategoryListItem
                                        // with a non-null name, or the cast or force-unwrap
                                        // throws.
                                        val categoryName = (activity.subsections[i].categoryList!![j] as CategoryListItem).exhibitorCategoryName!!
                                        sectionTitles.add(categoryName)
                                    }
                                }
                                
                                // Duplicates are removed so each exhibitor is added at most once.
                                // For example, categories X, X and Y become X and Y, and
                                // exhibitors in X, Z and Y give two matches, the one in Z being
                                // left out.
                                val distinctSectionTitles = sectionTitles.distinct().toList()
                                
                                // This does not depend on the subsection, so each pass writes the
                                // same text; it shows only when a search query exists.
                                if (activity.lastSearchQuery.isNotEmpty()) {
                                    activity.binding.resultCountText.visibility = View.VISIBLE
                                    activity.binding.resultCountText.text = activity.buildResultText(activity.totalCount, activity.lastSearchQuery, "")
                                } else {
                                    activity.binding.resultCountText.visibility = View.GONE
                                }
                                
                                if (distinctSectionTitles.isNotEmpty() && activity.exhibitors.isNotEmpty()) {
                                    for (k in activity.exhibitors.indices) {
                                        for (l in distinctSectionTitles.indices) {
                                            if (activity.exhibitors[k].category == distinctSectionTitles[l]) {
                                                filteredExhibitors.add(activity.exhibitors[k])
                                            }
                                        }
                                    }
                                } else if (activity.exhibitors != null && activity.exhibitors.isNotEmpty() && activity.categoryFilter.isEmpty()) {
                                    filteredExhibitors.addAll(activity.exhibitors)
                                }
                                
                                // Subsections with no matching exhibitors get no header, so an
                                // empty section never appears.
                                if (filteredExhibitors.isNotEmpty()) {
                                    val sectionHeader = ExhibitorsItemWrapper()
                                    sectionHeader.label = activity.subsections[i].label!!
                                    sectionHeader.tpye = 1
                                    sectionHeader.list = ArrayList()
                                    searchResultsList.add(sectionHeader)
                                    
                                    val sectionItem = ExhibitorsItemWrapper()
                                    sectionItem.label = ""
                                    sectionItem.tpye = 2
                                    sectionItem.list.addAll(filteredExhibitors)
                                    searchResultsList.add(sectionItem)
                                }
                                
                                // Without a category filter, only the first subsection is
                                // processed and the loop stops.
                                if (activity.categoryFilter.isEmpty()) {
                                    break
                                }
                            }
                        } else {
                            if (activity.lastSearchQuery.isNotEmpty()) {
                                activity.binding.resultCountText.visibility = View.VISIBLE
                                activity.binding.resultCountText.text = activity.buildResultText(activity.totalCount, activity.lastSearchQuery, "")
                            } else {
                                activity.binding.resultCountText.visibility = View.GONE
                            }
                            
                            // Without subsections the flat booth adapter is used, and it is
                            // attached on any page, not only the first.
                            if (activity.exhibitors != null && activity.exhibitors.isNotEmpty()) {
                                activity.exhibitorBoothAdapter = ExhibitorBoothAdapter(
                                        activity.contextToPass,
                                        activity.exhibitors)
                                activity.binding.resultsRecyclerView.adapter = activity.exhibitorBoothAdapter
                            }
                        }
                        
                        // The sectioned adapter is built only for page 0; on later pages the
                        // wrappers built above are not attached.
                        if (searchResultsList.isNotEmpty() && activity.currentPage == 0) {
                            activity.searchResultsAdapter = SearchResultsAdapter(
                                    searchResultsList,
                                    activity.contextToPass,
                                    activity.ResultListener())
                            activity.binding.resultsRecyclerView.adapter = activity.searchResultsAdapter
                        }
                    }
                } else {
                    MessageHelper.showMessage(
                        activity,
                        commonResponse.toErrorMessage(),
                        activity.window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            3 -> { // ChatFragment
                val fragment = target as ChatFragment
                // The emitted value is ignored; back navigation is triggered only while the
                // fragment is attached, since requireActivity would throw otherwise.
                if (fragment.isAdded) {
                    fragment.requireActivity().onBackPressed()
                }
            }
            4 -> { // ContestCarouselFragment
                val fragment = target as ContestCarouselFragment
                val commonResponse = value as CommonResponse<*>
                
                if (commonResponse.error == null) {
                    val responseData = commonResponse.success?.data as ContestResponse?
                    
                    if (responseData != null) {
                        val contestList = responseData.list
                        
                        // A null or empty contest list hides the whole carousel; a response with
                        // no data changes nothing.
                        if (contestList != null && contestList.isNotEmpty()) {
                            fragment.binding.contestLayout.visibility = View.VISIBLE
                            val contestListItems = contestList as ArrayList<ContestListItem>
                            val pagerAdapter = ContestPagerAdapter(fragment.requireActivity(), fragment.requireContext())
                            
                            fragment.binding.contestPager.adapter = pagerAdapter
                            // 0 is ViewPager2's horizontal orientation; keeping three pages
                            // offscreen on each side lets neighbouring cards stay laid out for the
                            // transformer.
                            fragment.binding.contestPager.orientation = 0
                            fragment.binding.contestPager.offscreenPageLimit = 3
                            
                            // Items are added to the adapter's list after it has been attached to
                            // the pager.
                            pagerAdapter.items.addAll(contestListItems)
                            
                            // Both dimensions are converted to floats for the carousel
                            // transformer, which also receives the fragment.
                            val pageMarginPx = fragment.resources.getDimensionPixelOffset(R.dimen.pageMargin).toFloat()
                            val offsetPx = fragment.resources.getDimensionPixelOffset(R.dimen.offset).toFloat()
                            
                            fragment.binding.contestPager.setPageTransformer(
                                CarouselPageTransformer(
                                    offsetPx,
                                    pageMarginPx,
                                    fragment
                                )
                            )
                        } else {
                            fragment.binding.contestLayout.visibility = View.GONE
                        }
                    }
                } else {
                    // Errors go to the shared handler along with the message helper and the host
                    // activity.
                    ErrorHandler.handleError(
                        commonResponse,
                        MessageHelper,
                        fragment.requireActivity(),
                        commonResponse.error
                    )
                }
            }
            5 -> { // ContestCommentFragment
                val fragment = target as ContestCommentFragment
                val commonResponse = value as CommonResponse<*>
                
                if (commonResponse.error == null) {
                    // Nothing happens unless the success data casts to a non-null
                    // CreateResponseContest.
                    if (commonResponse.success != null && (commonResponse.success?.data as CreateResponseContest?) != null) {
                        // The code match is case-sensitive because ignoreCase is false; any other
                        // code counts as immediate creation.
                        if (commonResponse.success?.code.equals("WAIT_MODERATOR_APPROVE", false)) {
                            // The comment is waiting for moderator approval
                            MessageHelper.showError(fragment.requireActivity(), null, commonResponse.success?.message.toString())
                            
                            // Clear the comment box
                            fragment.binding?.commentText?.text = ""
                            
                            // The delayed task with id 2 for this fragment runs on the main thread
                            // 1500 ms later, leaving time to read the message that was shown.
                            Handler(Looper.getMainLooper()).postDelayed(DelayedTask(2, fragment), 1500)
                        } else {
                            // Broadcast the created comment
                            val intent = Intent("com.example.ACTION_SOMETHING")
                            
                            // The created comment travels in the broadcast under the
                            // "CreateResponseContestFeed" extra, so receivers must read that key.
                            val comment: Comment? = (commonResponse.success?.data as CreateResponseContest?)?.comment
                            intent.putExtra("CreateResponseContestFeed", comment)
                            fragment.requireActivity()?.sendBroadcast(intent)
                            
                            // Assumes the host is a ContestNavigationActivity; the screen goes
                            // back only after the broadcast has been sent.
                            val activity = fragment.requireActivity() as ContestNavigationActivity
                            activity.fragmentNavigator?.goBack()
                        }
                    }
                } else {
                    ErrorHandler.handleError(
                        commonResponse,
                        MessageHelper,
                        fragment.requireActivity(),
                        commonResponse.error
                    )
                }
            }
            6 -> { // ContestListFragment
                val fragment = target as ContestListFragment
                val commonResponse = value as CommonResponse<*>
                
                // Updates that arrive while the fragment is not resumed are dropped entirely, and
                // isLoading is not reset for them.
                if (fragment.isResumed) {
                    fragment.isLoading = false
                    if (commonResponse.error == null) {
                        if (commonResponse.success != null && commonResponse.success?.data != null) {
                            val totalPages = (commonResponse.success?.data as ResponseContestResponse?)?.totalPages
                            if (totalPages != null) {
                                // The page count is changed only when the response includes one;
                                // otherwise the earlier value is kept.
                                fragment.totalPages = (commonResponse.success?.data as ResponseContestResponse?)!!.totalPages!!
                            }
                            
                            val data = commonResponse.success?.data as ResponseContestResponse?
                            val responseContestItems = data?.responseContestList
                            
                            fragment.binding?.bannerImage?.visibility = View.VISIBLE
                            fragment.binding?.bannerContainer?.visibility = View.VISIBLE
                            
                            val contestDetail = fragment.contestDetail
                            if (contestDetail != null && contestDetail.banner != null) {
                                // The banner URL is built from the image base URL, the "contest/"
                                // segment, the event id, a path separator and the banner name,
                                // with a 400 by 400 placeholder request.
                                GlideHelper.loadImage(
                                    fragment.binding?.bannerImage,
                                    fragment.binding?.bannerImage?.context,
                                    Store.imageBaseUrl + "contest/" + EventConfig.getEventId() + File.separator + contestDetail.banner,
                                    GlideHelper.requestOptions(R.drawable.ic_bg_contest_placeholder, width = 400, height = 400)
                                )
                            }
                            
                            // The caption is shown only when present; the view is not hidden again
                            // when a caption is missing.
                            if (!fragment.contestDetail?.caption.isNullOrEmpty()) {
                                fragment.binding?.captionText?.text = fragment.contestDetail?.caption
                                fragment.binding?.captionText?.visibility = View.VISIBLE
                            }
                            
                            // The empty state appears only on the first page; an empty later page
                            // still goes to showResponses.
                            if (fragment.currentPage == 0 && responseContestItems.isNullOrEmpty()) {
                                fragment.binding?.emptyView?.visibility = View.VISIBLE
                                // The "contest has started" message replaces the empty text only
                                // when the status matches ONGOING, ignoring case.
                                if (fragment.contestStatus.equals(ContestStatus.ONGOING.toString(), true)) {
                                    fragment.binding?.emptyLayout?.messageText?.text = fragment.appContext?.resources?.getString(R.string.CONTEST_HAS_STARTED_PLEASE_POST_YOUR_COMMENT)
                                }
                                fragment.binding?.responsesList?.visibility = View.GONE
                            } else {
                                fragment.binding?.responsesList?.visibility = View.VISIBLE
                                fragment.showResponses(responseContestItems as ArrayList<ResponseContestItem>)
                            }
                        }
                        
                        // Paging stops once the current page reaches the total. For example,
                        // currentPage 3 with totalPages 3 sets isActive to false. This runs even
                        // when the success data was null.
                        if (fragment.currentPage >= fragment.totalPages) {
                            fragment.isActive = false
                        }
                        
                        fragment.binding?.progressBar?.visibility = View.INVISIBLE
                    } else {
                        ErrorHandler.handleError(
                            commonResponse,
                            MessageHelper,
                            fragment.requireActivity(),
                            commonResponse.error
                        )
                    }
                }
            }
            7 -> { // ExhibitorCtaFragment
                val fragment = target as ExhibitorCtaFragment
                // For types 7 to 9 the payload is an Error; a null value means no error, and
                // nothing is shown.
                val error = value as Error?
                if (error != null) {
                    MessageHelper.showError(fragment.requireActivity(), error, "")
                }
            }
            8 -> { // ExhibitorProductFragment
                val fragment = target as ExhibitorProductFragment
                val error = value as Error?
                if (error != null) {
                    MessageHelper.showError(fragment.requireActivity(), error, "")
                }
            }
            9 -> { // ExhibitorCentralFragment
                val fragment = target as ExhibitorCentralFragment
                val error = value as Error?
                if (error != null) {
                    MessageHelper.showError(fragment.requireActivity(), error, "")
                }
            }
            else -> { // MySessionFragment
                val fragment = target as MySessionFragment
                val commonResponse = value as CommonResponse<*>
                // The progress indicator is hidden before any checks, so it is cleared on success,
                // failure and detached fragments alike.
                fragment.viewModel.progress.hide()
                
                // The success path needs a null error, a non-null MySessionResponse and an
                // attached fragment; failing any of these leads to the error branch.
                if (commonResponse.error == null && commonResponse.success != null && (commonResponse.success?.data as MySessionResponse?) != null && fragment.isAdded) {
                    val mySessionResponse = commonResponse.success?.data as MySessionResponse?
                    
                    if (fragment.currentPage == 0) {
                        // The page total is reset and reread only on the first page, so later
                        // pages keep the total from page 0.
                        fragment.totalPages = 0
                        try {
                            if (mySessionResponse?.totalPages != null) {
                                fragment.totalPages = mySessionResponse.totalPages!!
                            }
                        } catch (unused: Exception) {
                        }
                    }
                    
                    val totalPages = fragment.totalPages
                    // Advances currentPage itself. With totalPages 3, calls at pages 0, 1 and 2
                    // move to pages 1, 2 and 3 and return false, and at page 3 it returns true. A
                    // total of 0 or 1 always means last page.
                    fragment.isLastPage = if (totalPages != 0 && totalPages != 1) {
                        if (totalPages != fragment.currentPage) {
                            fragment.currentPage = fragment.currentPage + 1
                            false
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                    
                    // The host is told that loading finished, through a different callback for
                    // each of the two supported activity types; any other host is not told.
                    if (fragment.requireActivity() is MainActivity) {
                        (fragment.requireActivity() as MainActivity).onScheduleLoaded()
                    } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                        (fragment.requireActivity() as ViewAllNavigationActivity).onSessionsLoaded()
                    }
                } else {
                    // The message comes from the error object; when the error is null it becomes
                    // the text "null" through toString.
                    if (fragment.isAdded) {
                        fragment.isLoading = false
                        MessageHelper.showError(
                            fragment.requireActivity(),
                            null,
                            commonResponse.error?.message.toString(),
                            true
                        )
                    }
                }
                
                // Reset on every path so that another page load can start.
                fragment.isLoading = false
                
                // Visibility depends on the fragment's sessionList, which is not filled in here,
                // so this reflects whatever the list holds at that moment.
                if (fragment.sessionList.size > 0) {
                    fragment.fragmentMyScheduleSessionBinding.emptyContainer.visibility = View.GONE
                    fragment.fragmentMyScheduleSessionBinding.sessionsList.visibility = View.VISIBLE
                } else {
                    fragment.fragmentMyScheduleSessionBinding.sessionsList.visibility = View.GONE
                    fragment.fragmentMyScheduleSessionBinding.emptyContainer.visibility = View.VISIBLE
                    
                    // The menu label for "AGENDA" is put into the empty-state title; hosts that
                    // are not a BaseActivity get an empty string in its place.
                    val virtualEventText = if (fragment.requireActivity() is BaseActivity<*>) {
                        val activity = fragment.requireActivity() as BaseActivity<*>
                        activity.getMenuLabel("AGENDA")
                    } else ""
                    
                    fragment.fragmentMyScheduleSessionBinding.emptyScreen.emptyImage.setImageResource(R.drawable.ic_session_empty)
                    val text = fragment.getString(R.string.EMPTY_SESSIONS_TITLE, virtualEventText)
                    fragment.fragmentMyScheduleSessionBinding.emptyScreen.titleText.text = text
                    fragment.fragmentMyScheduleSessionBinding.emptyScreen.subtitleText.text = ""
                }
            }
        }
    }
}
