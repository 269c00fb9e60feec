/*
 * Applies one page of lounge table search results to SearchActivity, collecting tables in the
 * activity's list and tracking pages through its currentPage and totalPages fields. Page 1 resets
 * the list and builds a LoungeTableAdapter over it, while later pages add to that same list and
 * only notify the adapter. Errors are shown through MessageHelper. The no-result view is shown
 * whenever the list ends up with no adapter or no items.
 */
package app.search.callbacks

import android.view.View
import app.datetime.MessageHelper
import app.ui.LoungeTableAdapter
import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.LoungeResponse
import com.torritra.ui.activity.search.SearchActivity

class LoungeTablesHandler(
    val activity: SearchActivity,
    val query: String
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The argument must be a non-null CommonResponse, and its success data must be a
        // LoungeResponse.
        val commonResponse = p1 as CommonResponse<*>
        activity.binding.progressBar.visibility = View.GONE
        if (commonResponse.error == null) {
            if (commonResponse.success != null && commonResponse.success?.data != null) {
                val loungeResponse = commonResponse.success?.data as LoungeResponse
                if (activity.currentPage == 1) {
                    activity.loungeTables.clear()
                }
                if (loungeResponse.loungeTables != null && !loungeResponse.loungeTables.isEmpty()) {
                    activity.loungeTables.addAll(loungeResponse.loungeTables)
                    activity.binding.layoutLounge.visibility = View.VISIBLE
                    activity.binding.layoutNoResult.visibility = View.GONE
                    activity.binding.tvLoungeResultCount.visibility = View.VISIBLE
                    val s1 = "\"$query\""
                    // The count is the running total, not this page's size: 10 tables on page 1
                    // and 6 on page 2 show 16.
                    activity.binding.tvLoungeResultCount.text = activity.buildResultText(activity.loungeTables.size, s1, "")
                    if (activity.currentPage == 1) {
                        activity.binding.rvLounge.adapter = LoungeTableAdapter(
                            activity,
                            activity,
                            activity.cameFrom,
                            activity.loungeTables
                        )
                    } else {
                        activity.binding.rvLounge.adapter!!.notifyDataSetChanged()
                    }
                } else {
                    if (activity.currentPage == 1) {
                        activity.binding.rvLounge.adapter = LoungeTableAdapter(
                            activity,
                            activity,
                            activity.cameFrom,
                            activity.loungeTables
                        )
                    } else {
                        activity.binding.rvLounge.adapter!!.notifyDataSetChanged()
                    }
                }
                /* STORING TOTAL PAGES VALUE */
                if (activity.currentPage == 1) {
                    // The page total is taken only from page 1; a null total leaves it at 0.
                    activity.totalPages = 0
                    try {
                        if (loungeResponse.totalPages != null) {
                            activity.totalPages = loungeResponse.totalPages
                        }
                    } catch (e: Exception) { }
                }
                // currentPage advances only while more pages remain: with totalPages 3, the
                // responses for pages 1 and 2 move it to 2 and 3, and page 3 stops there, while a
                // total of 0 or 1 never advances it. hasMorePages receives isLast, so it is true
                // exactly when no advance happened.
                var isLast = true
                if (activity.totalPages != 0 && activity.totalPages != 1 && activity.totalPages != activity.currentPage) {
                    activity.currentPage++
                    isLast = false
                }
                activity.hasMorePages = isLast
            } else {
                commonResponse.error?.message?.let { MessageHelper.showError(activity, null, it, true) }
            }
        } else {
            MessageHelper.showError(activity, null, commonResponse.error?.message!!, true)
        }
        if (activity.binding.rvLounge.adapter != null) {
            if ((activity.binding.rvLounge.adapter!!.itemCount <= 0)) {
                activity.binding.layoutNoResult.visibility = View.VISIBLE
                activity.binding.tvLoungeResultCount.visibility = View.INVISIBLE
            }
        } else {
            activity.binding.layoutNoResult.visibility = View.VISIBLE
            activity.binding.tvLoungeResultCount.visibility = View.INVISIBLE
        }
    }
}
