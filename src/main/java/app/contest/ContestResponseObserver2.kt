/*
 * Handles a delete result for one of three fragments, and kind decides which fragment type the
 * nullable fragment is cast to. Kinds 0 and 1 do not use position as a row index: they pass it
 * with the key "itemPosition" to AppPreferences.getInt and remove the row it returns. Other kinds
 * use position directly in the adapter notifications. Kinds 0 and 2 show an empty layout when the
 * adapter ends up empty. Kind 0 also lowers the contest feed count and ignores errors, kind 1
 * reports a message on both success and error, and other kinds pass errors to ErrorHandler.
 */
package app.contest

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.errors.ErrorHandler
import app.exhibitor.ContestEmptyStateFragment
import com.torritra.cxfssummit.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedLikeResponse
import feeds.EventFeedsFragment

/**
 * Each branch casts fragment with as, so a null or mismatched fragment throws. Kind 0 expects
 * ContestListFragment, kind 1 expects EventFeedsFragment, and any other kind expects
 * ContestEmptyStateFragment.
 */
class ContestResponseObserver2( val fragment :Fragment?,val position: Int,val kind:Int): Observer<Any> {
    override fun onChanged(value: Any) {

        // kind selects which fragment's delete result is handled
        when(kind){
            0->{
                val fragment = fragment as ContestListFragment
                val position  = position
                (value as CommonResponse<*>).apply {
                    if (error == null) {
                        // Falls back to -1 when AppPreferences.getInstance returns null.
                        val itemPosition = AppPreferences.getInstance(fragment.requireContext())
                            ?.getInt(position, "itemPosition") ?: -1
                        // The count is lowered whenever responseAdapter exists, even if the stored
                        // position turns out to be out of range. A count of 0 stays unchanged,
                        // because -1 is never stored.
                        if (fragment.responseAdapter != null) {
                            println("response deleted")
                            val feedCount = (fragment.contest?.feedCount?:0)-1
                            if (feedCount>-1){
                                fragment.contest?.feedCount = feedCount
                                fragment.contestDetail?.entries = feedCount
                            }

                            // Accepts only valid indexes. With 3 items, positions 0 to 2 are
                            // removed, while -1 or 3 skip the removal.
                            if (itemPosition in 0 until (fragment.responseAdapter?.items?.size ?: 0)) {
                                fragment.responseAdapter?.items?.removeAt(itemPosition)
                                fragment.responseAdapter?.notifyItemRemoved(itemPosition)
                                // The count passed is the size after removal. For example,
                                // removing index 2 from 5 items notifies the range starting at 2
                                // with count 4, so the rows after the removed one rebind with
                                // their new positions.
                                fragment.responseAdapter?.notifyItemRangeChanged(itemPosition,fragment.responseAdapter?.items?.size!!)
                            }
                            if (fragment.responseAdapter?.itemCount == 0){
                                fragment.binding?.rlPostInput?.visibility = View.GONE
                                fragment.binding?.llNd?.visibility = View.VISIBLE
                            }

                        }
                    }
                }

            }
            1->{
                val fragment = fragment as EventFeedsFragment
                val position  = position
                (value as CommonResponse<*>).apply {
                    // Skips everything when the fragment is detached, because requireContext and
                    // requireActivity throw in that state.
                    if (fragment.isAdded) {
                        if (error == null) {
                            val itemPosition =
                                AppPreferences.getInstance(fragment.requireContext())
                                    ?.getInt(
                                        position,
                                        "itemPosition"
                                    ) ?: -1
                            if (success?.data as FeedLikeResponse? != null && itemPosition != -1) {
                                if (itemPosition < (fragment.feedAdapter?.items?.size
                                        ?: 0)
                                ) {
                                    fragment.feedAdapter?.items?.removeAt(itemPosition)
                                    fragment.feedAdapter?.notifyItemRemoved(itemPosition)
                                    fragment.feedAdapter?.notifyItemRangeChanged(itemPosition, fragment.feedAdapter!!.itemCount)
                                }
                            }
                            // The success message is shown on every error-free response, even when
                            // no row was removed.
                            MessageHelper.showError(
                                fragment.requireActivity(),
                                null,
                                success?.message
                            )
                        } else {
                            // An error without a message is shown with an empty string.
                            MessageHelper.showError(
                                fragment.requireActivity(),
                                error,
                                error?.message ?: ""
                            )
                        }
                    }
                }

            }
            else->{
                val fragment = fragment as ContestEmptyStateFragment
                val position = position
                (value as CommonResponse<*>).apply {
                    // Using !== against null behaves the same as != here.
                    if (error !== null) {
                        ErrorHandler.handleError(
                            value,
                            MessageHelper,
                            fragment.requireActivity(),
                            error
                        )
                    } else {
                        // success.message must be non-null, or !! throws. The message is attached
                        // to the window's decor view with 3000 as its last argument.
                        MessageHelper.showMessage(
                            fragment.requireActivity(),
                            success?.message!!, fragment.requireActivity().window.decorView as ViewGroup, 3000
                        )
                        // Uses the constructor position directly, and adapter must be non-null. No
                        // item is removed from the adapter's list here; only notifications are
                        // sent, and notifyDataSetChanged then rebinds every row.
                        fragment.adapter!!.notifyItemRemoved(position)
                        fragment.adapter!!.notifyDataSetChanged()

                        // With no items left, the list is hidden and the empty layout is shown,
                        // with its image drawable resolved against activityToPass's theme.
                        if (fragment.adapter?.itemCount == 0) {
                            fragment.binding.layoutEmpty.setVisibility(View.VISIBLE)
                            fragment.binding.recyclerView.setVisibility(View.GONE)
                            fragment.binding.ivEmpty.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    fragment.resources, R.drawable.ic_empty_ec_video,
                                    fragment.activityToPass.theme
                                )
                            )
                        }
                    }
                }
            }
        }

    }
}
