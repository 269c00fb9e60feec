/*
 * Applies a CommonResponse from a LiveData to a ContestListFragment, and kind chooses one of two
 * paths. On the load path it clears the loading flag and stores totalPages in offset. It then
 * either hands the contest to loadContestFeed or shows the returned items through showEntries or
 * showResponses, depending on the contest type; response contests also get their banner, caption
 * and empty state. On any other kind the response is a delete result: the item matching
 * selectedItem is removed from entryAdapter, the feed count drops and a ContestDeletedEvent is
 * posted.
 */
package app.contest

import android.view.View
import androidx.lifecycle.Observer
import org.greenrobot.eventbus.EventBus
import config.EventConfig
import app.datetime.MessageHelper
import app.errors.ErrorHandler
import app.events.ContestDeletedEvent
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.ContestType
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.utils.GlideHelper
import java.io.File

/**
 * The fragment is written to directly on both paths, so its contest, contestDetail, selectedItem
 * and adapters must be set before a response arrives. Kind 0 selects the load path and every other
 * value selects the delete path.
 */
class ContestListObserver(val fragment: ContestListFragment, val kind:Int) :
    Observer<Any> {

    /**
     * Both paths cast value to CommonResponse<*>, so a value of any other type throws
     * ClassCastException.
     */
    override fun onChanged(value: Any) {
        // kind 0: contest responses loaded, otherwise: an entry was deleted
        when(kind){
            0->{
                (value as CommonResponse<*>).apply {
                    // Cleared before the error check, so a failed request also releases the
                    // loading flag.
                    fragment.isLoading = false
                    if (error == null) {
                        if (success != null) {
                            if (value.success?.data != null) {
                                if ((success?.data as ResponseContestResponse?)?.totalPages != null) {
                                    fragment.offset =
                                        (success?.data as ResponseContestResponse?)!!.totalPages!!
                                }

                                // The nullable cast still throws if data is non-null but of
                                // another type.
                                val response = value.success?.data as ResponseContestResponse?
                                val responseContestList = response?.responseContestList



                                    // When an entry contest's first page of winners comes back
                                    // empty, loadContestFeed loads its entries instead. contest
                                    // must be non-null here or !! throws.
                                    if ((fragment.currentPage==0 && responseContestList.isNullOrEmpty() && fragment.contest?.contestType.equals(ContestType.ENTRY.toString(), true)))
                                    {

                                       fragment.loadContestFeed(fragment.contest!!)
                                    }

                                else{
                                        // These three views are shown for every contest type that
                                        // reaches this branch.
                                        fragment.binding?.progressBar?.visibility = View.VISIBLE
                                        fragment.binding?.rlPostInput?.visibility = View.VISIBLE
                                        fragment.binding?.ivUser?.visibility = View.VISIBLE


                                        // The trailing !! means contest and contestType must be
                                        // non-null here, or this throws.
                                        if (fragment.contest?.contestType?.equals(ContestType.ENTRY.toString(),true)!!)
                                        {

                                            // A null list is replaced by an empty ArrayList, so
                                            // showEntries always gets a list to render.
                                            fragment.showEntries((responseContestList ?: arrayListOf<ResponseContestItem>()) as ArrayList<ResponseContestItem>)


                                        }
                                        else if (fragment.contest?.contestType?.equals(ContestType.RESPONSE.toString(),true)!!)
                                        {

                                            // The banner view and the submit button are shown only
                                            // for response contests.
                                            fragment.binding?.ivBanner?.visibility  = View.VISIBLE
                                            fragment.binding?.btnSubmitResponse?.visibility = View.VISIBLE
                                            // A non-null banner gates the load. The URL is
                                            // imageBaseUrl + "contest/" + event id +
                                            // File.separator + banner.
                                            if (fragment.contestDetail?.banner!=null){
                                                GlideHelper.loadImage(fragment.binding?.ivBanner, fragment.binding?.ivBanner?.context,
                                                                Store.imageBaseUrl + "contest/" + EventConfig.getEventId() + File.separator + fragment.contestDetail?.banner,
                                                    GlideHelper.requestOptions( R.drawable.ic_bg_contest_placeholder, width = 400, height = 400))
                                            }

                                            // The caption is shown only when it is non-null and
                                            // non-empty. Otherwise tvCaption keeps its current
                                            // visibility and text.
                                            if (!fragment.contestDetail?.caption.isNullOrEmpty())
                                            {
                                                fragment.binding?.tvCaption?.setText(fragment.contestDetail?.caption)
                                                fragment.binding?.tvCaption?.visibility = View.VISIBLE
                                            }



                                            // An empty first page shows the empty state, as ContestResponseObserver does for entries.
                                            if (fragment.currentPage == 0 && responseContestList.isNullOrEmpty()) {
                                                fragment.binding?.emptyLayout?.visibility = View.VISIBLE
                                                // The status is matched case-insensitively. Statuses
                                                // other than ONGOING leave the empty-state text as
                                                // it was.
                                                if (fragment.contestStatus.equals(ContestStatus.ONGOING.toString(), true)) fragment.binding?.emptyState?.messageText?.text = fragment.getString(R.string.CONTEST_HAS_STARTED_PLEASE_POST_YOUR_COMMENT)
                                            }
                                            // Runs even after the empty state is shown, so
                                            // showResponses can receive an empty list.
                                            fragment.showResponses((responseContestList ?: arrayListOf<ResponseContestItem>()) as ArrayList<ResponseContestItem>) }
                                    }

                            }
                        }


                        // Runs on every error-free response, even when success or data is null, so
                        // offset must already be set or !! throws. For example, currentPage 3 with
                        // offset 3 sets isActive to false, while currentPage 1 leaves it
                        // unchanged. Nothing here sets it back to true.
                        if (fragment.currentPage >= fragment.offset!!) {
                            fragment.isActive = false
                        }
                    } else {
                        // The whole response goes to ErrorHandler together with its error.
                        ErrorHandler.handleError(value, MessageHelper, fragment.requireActivity(),
                            error)

                    }
                }
            }
            else->{
                (value as CommonResponse<*>).apply {
                    if (error ==null){
                        // The delete path needs only non-null data; its contents are never read.
                        success?.data?.let {
                            // Matching is by id against selectedItem. singleOrNull gives null when
                            // no item matches or when more than one does, so duplicate ids skip
                            // the removal.
                            fragment.entryAdapter?.items?.filter { feedsItem -> feedsItem.id == fragment.selectedItem?.id
                            }?.singleOrNull()?.let {
                                // indexOf returns the first equal element. It falls back to -1
                                // when the adapter or its items are null.
                                val index  =  fragment.entryAdapter?.items?.indexOf(it) ?: -1
                                if (index!=-1){
                                    println("post deleted")
                                    // A null count is treated as 0, and the result is stored only
                                    // when it is 0 or more. For example, 5 becomes 4 in both
                                    // contest.feedCount and contestDetail.entries, while 0 would
                                    // give -1 and nothing is stored.
                                    val feedCount = (fragment.contest?.feedCount?:0)-1
                                    if (feedCount>-1){
                                        fragment.contest?.feedCount = feedCount
                                        fragment.contestDetail?.entries = feedCount
                                    }


                                    // The event is posted before the item is removed. A null item
                                    // id is sent as an empty string.
                                    EventBus.getDefault().post(ContestDeletedEvent(it.id?: ""))
                                    // The item is removed and notifyItemRemoved is called with the
                                    // same index, which keeps the list and the RecyclerView in
                                    // step.
                                    fragment.entryAdapter?.items?.removeAt(index)
                                    fragment.entryAdapter?.notifyItemRemoved(index)
                                    // After the last item is removed, the post input is hidden and
                                    // llNd is shown instead.
                                    if (fragment.entryAdapter?.itemCount == 0){
                                        fragment.binding?.rlPostInput?.visibility = View.GONE
                                        fragment.binding?.llNd?.visibility = View.VISIBLE
                                    }

                                }

                            }
                        }

                    }
                    else{
                        // hostActivity must be non-null here, or !! throws.
                        MessageHelper.showError(fragment.hostActivity!!,error,"")
                    }

                }
            }
        }
    }
}
