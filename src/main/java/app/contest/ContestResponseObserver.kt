/*
 * Reacts to LiveData responses for a ContestListFragment in one of two modes, chosen by
 * handlerType. In mode 0 it handles contest details and decides how entries load: an ended quiz
 * loads the feed and also requests the user's entry; an ended contest with winners declared
 * requests a feed page; every other case calls fragment.loadContestFeed. In any other mode it
 * shows one page of contest entries and updates the fragment's paging fields offset, isActive and
 * isLoading. The fragment flags isDeleteObserved and subscribedResponses make sure each follow-up
 * observer is attached at most once, however many times details arrive.
 */
package app.contest

import android.view.View
import androidx.lifecycle.Observer
import com.torritra.cxfssummit.R
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.ContestType
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.ResponseContestItem
import app.quiz.ui.ContestFeedAdapter
import app.errors.ErrorHandler
import app.observers.ResponseObserver
import app.rx.CallbackConsumer
import app.session.detail.RxCallbackAdapter as FunctionConsumer
import app.datetime.MessageHelper
import app.viewmodel.ContestFeedResultHandler
import app.viewmodel.UserEntryResultHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * handlerType 0 handles contest detail responses; every other value handles pages of entries. The
 * fragment's fields are read and written directly on each emission.
 */
class ContestResponseObserver(private val fragment: ContestListFragment, private val handlerType: Int) : Observer<Any> {
    override fun onChanged(response: Any) {
        when(this.handlerType) {
            0 -> {
                // This cast throws ClassCastException if the LiveData emits anything but a
                // CommonResponse; the smart cast that follows lets error and success be read.
                response as CommonResponse<*>
                if (response.error == null) {
                    // A null response.success?.data ends handling silently. No feed load and no error
                    // message follow.
                    if (response.success != null && response.success?.data != null) {
                        fragment.contestDetail = response.success?.data as ContestDetailResponse
                        // With seeAllEntries set, the info view is shown and the feed loads
                        // whatever the contest status is.
                        if (fragment.seeAllEntries) {
                            fragment.binding?.infoView?.visibility = View.VISIBLE
                            fragment.loadContestFeed(fragment.contest!!)
                        } else {
                            if (fragment.contestStatus.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
                                // isQuiz is null when contest or contestType is null, and isQuiz!!
                                // then throws NullPointerException.
                                val isQuiz = fragment.contest?.contestType?.equals(ContestType.QUIZ.toString(), ignoreCase = true)
                                if (isQuiz!!) {
                                    // An ended quiz both loads the feed and requests the user's
                                    // entry; this request always uses page 0 with limit 10.
                                    fragment.loadContestFeed(fragment.contest!!)
                                    val requestBody = ContestRequest()
                                    requestBody.contestId = fragment.contest?.id
                                    requestBody.limit = 10
                                    requestBody.page = 0
                                    val payloadModel = Payload(requestBody)
                                    val commonModel = Request(payloadModel)
                                    val viewModel = fragment.contestViewModel
                                    val single = viewModel.repository.getSpecificUserEntryResponse(commonModel, true)
                                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    val disposable = single.subscribe(FunctionConsumer(UserEntryResultHandler(viewModel), 14))
                                    // The disposable is added to the view model's
                                    // compositeDisposable so the view model tracks the
                                    // subscription.
                                    viewModel.compositeDisposable.add(disposable)
                                    // Each detail emission sends a new request, but
                                    // QuizWinnersObserver is attached only on the first one.
                                    if (!fragment.isDeleteObserved) {
                                        fragment.isDeleteObserved = true
                                        // Because it observes with viewLifecycleOwner, the
                                        // observer is tied to the fragment's view lifecycle, not
                                        // to the fragment itself.
                                        fragment.contestViewModel.userEntryLiveData.observe(fragment.viewLifecycleOwner, QuizWinnersObserver(fragment))
                                    }
                                    // This return skips the loadContestFeed call at the end, which
                                    // would otherwise load the feed a second time.
                                    return
                                }
                            }
                            if (fragment.contestStatus.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
                                // Entries are only loaded once the winners have been declared
                                val isWinnerPending = fragment.contest?.isWinnerDeclared == 0
                                if (!isWinnerPending) {
                                    val requestBody = ContestRequest()
                                    requestBody.contestId = fragment.contest?.id
                                    requestBody.type = fragment.contest?.contestType
                                    requestBody.limit = 10
                                    // Unlike the quiz request, the page here follows
                                    // fragment.currentPage.
                                    requestBody.page = fragment.currentPage
                                    val payloadModel = Payload(requestBody)
                                    val commonModel = Request(payloadModel)
                                    val viewModel = fragment.contestViewModel
                                    val single = viewModel.repository.getContestFeedResponse(commonModel, true)
                                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    val disposable = single.subscribe(CallbackConsumer(ContestFeedResultHandler(viewModel), 16))
                                    viewModel.compositeDisposable.add(disposable)
                                    // subscribedResponses makes sure ContestListObserver is
                                    // attached only once, even though every emission sends a
                                    // request.
                                    if (!fragment.subscribedResponses) {
                                        fragment.subscribedResponses = true
                                        fragment.contestViewModel.contestFeedLiveData.observe(fragment.viewLifecycleOwner,
                                                ContestListObserver(fragment, 0)
                                        )
                                    }
                                    return
                                }
                            }
                            // Reached for contests that have not ended, and for ended non-quiz
                            // contests whose winners are still pending.
                            fragment.loadContestFeed(fragment.contest!!)
                        }
                    }
                } else {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the error arrives.
                    ErrorHandler.handleError(response, MessageHelper, fragment.requireActivity(), response.error)
                }
            }
            else -> {
                response as CommonResponse<*>
                println("Contest observed")
                // If the fragment is not resumed, the response is dropped: isLoading stays set and
                // the progress bar stays as it was.
                if (fragment.isResumed) {
                    // Cleared before the error check, so it is reset on both success and error.
                    fragment.isLoading = false
                    if (response.error == null) {
                        if (response.success != null && response.success?.data != null) {
                            // The let block casts the data to EntryContestResponse; data of
                            // another type throws here.
                            if (response.success?.data?.let{data -> (data as EntryContestResponse).totalPages} != null ) {
                                // offset holds the total page count and is compared with
                                // currentPage below to stop paging.
                                fragment.offset = (response.success?.data as EntryContestResponse).totalPages!!
                            }
                            val entryContestResponse = response.success?.data as EntryContestResponse?
                            val entries = entryContestResponse?.list
                            // Only an empty first page shows the empty state. An empty later page
                            // goes to the else branch instead.
                            if (fragment.currentPage == 0 && (entries == null || entries.isEmpty())) {
                                fragment.binding?.emptyLayout?.visibility = View.VISIBLE
                                if (fragment.contestStatus.equals(
                                                ContestStatus.ONGOING.toString(), ignoreCase = true)) {
                                    fragment.binding?.emptyState?.messageText?.setText(
                                            fragment.appContext?.resources?.getString(
                                                    R.string.CONTEST_HAS_STARTED_PLEASE_POST_YOUR_ENTRY)
                                    )
                                }
                                fragment.binding?.entriesRecyclerView?.visibility = View.GONE
                                // entryItems is reset and a new adapter with a null list is
                                // installed, so entries from an earlier load are no longer shown.
                                fragment.entryItems = ArrayList()
                                val listAdapter = ContestFeedAdapter(
                                        fragment.requireActivity(), fragment.requireContext(),
                                        fragment, null, ContestListFragment::class.java.simpleName)
                                fragment.entryAdapter = listAdapter
                                fragment.binding?.entriesRecyclerView?.adapter = listAdapter
                            } else {
                                fragment.binding?.entriesRecyclerView?.visibility = View.VISIBLE
                                // A null list marks paging inactive, while an empty non-null list
                                // on a later page is still passed to addEntries.
                                if (entries == null) {
                                    fragment.isActive = false
                                } else {
                                    // At runtime the cast checks only that the list is an
                                    // ArrayList; the element type is not checked.
                                    @Suppress("UNCHECKED_CAST")
                                    fragment.addEntries(entries as ArrayList<ResponseContestItem>)
                                }
                            }
                        }
                        // Example: totalPages 3 sets offset to 3, and once currentPage reaches 3
                        // isActive becomes false. This also runs when data is null, using the
                        // earlier offset.
                        if (fragment.currentPage >= fragment.offset) fragment.isActive = false
                    } else {
                        ErrorHandler.handleError(response, MessageHelper, fragment.requireActivity(), response.error)
                    }
                    // Hidden after both success and error, but only on the resumed path.
                    fragment.binding?.progressBar?.visibility = View.INVISIBLE
                }
            }
        }
    }
}
