package exhibitors

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.datetime.MessageHelper
import app.ui.adapters.ExhibitorBoothAdapter
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.ui.activity.search.SearchActivity

/**
 * Shows an exhibitor list reply on a search screen; kind 2 is the search screen, which lists the
 * exhibitors found under a count of the results, or its no-results view when none matched.
 */
class ExhibitorListObserver(private val kind: Int, private val target: Any) :
    Observer<CommonResponse<ExhibitorListResponse>> {

    override fun onChanged(value: CommonResponse<ExhibitorListResponse>) {
        when (kind) {
            2 -> {
                val activity = target as SearchActivity
                if (value.error != null) {
                    MessageHelper.showMessage(activity, value.toErrorMessage(), activity.window.decorView as ViewGroup, 3000)
                    return
                }
                val response = value.success?.data ?: return
                activity.totalPages = response.totalPages ?: 0
                activity.exhibitors = response.exhibitors ?: ArrayList<ExhibitorsItem>()
                activity.binding.noResultsView.visibility =
                    if (activity.exhibitors.isEmpty()) View.VISIBLE else View.GONE
                if (activity.lastSearchQuery.isNotEmpty()) {
                    activity.binding.resultCountText.visibility = View.VISIBLE
                    activity.binding.resultCountText.text =
                        activity.buildResultText(response.count ?: activity.exhibitors.size, activity.lastSearchQuery, "")
                } else {
                    activity.binding.resultCountText.visibility = View.GONE
                }
                if (activity.exhibitors.isNotEmpty()) {
                    activity.exhibitorBoothAdapter = ExhibitorBoothAdapter(activity.contextToPass, activity.exhibitors)
                    activity.binding.resultsRecyclerView.adapter = activity.exhibitorBoothAdapter
                } else {
                    activity.binding.resultsRecyclerView.adapter = null
                }
            }
        }
    }
}
