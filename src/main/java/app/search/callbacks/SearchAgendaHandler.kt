/*
 * Renders agenda search results for the query. A successful response with a non-empty agenda
 * copies it into the activity's list, switches to the results layout and attaches an
 * AgendaAdapter2; an empty or missing agenda shows the no-results panel instead, and an error
 * response shows a message. In every case the shimmer placeholder is hidden at the end.
 */
package app.search.callbacks

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import app.datetime.MessageHelper
import app.ui.AgendaAdapter2
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionResponse
import com.torritra.ui.activity.search.SearchActivity
import kotlin.jvm.functions.Function1

class SearchAgendaHandler(private val activity: SearchActivity, private val query: String?) : Function1<CommonResponse<*>, Unit> {
    override fun invoke(res: CommonResponse<*>) {
        if (res.error == null) {
            // A success without data throws on the !! below.
            val data = res.success?.data as SessionResponse?
            if (data!!.agenda != null && data.agenda!!.isNotEmpty()) {
                // The width of the whole display, not the activity window, is handed to the
                // adapter.
                val widthPixels = Resources.getSystem().displayMetrics.widthPixels
                // The activity gets a new list filled with this agenda.
                activity.agendaItemItemList = arrayListOf()
                activity.agendaItemItemList.run {
                    clear()
                    addAll(data.agenda!!)
                }

                activity.binding.layoutSearchSuggestions.visibility = View.GONE
                activity.binding.layoutInitialState.visibility = View.GONE
                activity.binding.layoutLoader.visibility = View.GONE
                activity.binding.layoutResults.visibility = View.VISIBLE

                activity.binding.layoutNoResults.visibility = View.GONE
                activity.binding.tvResultCount.visibility = View.VISIBLE
                // A null query reaches buildResultText as the text "null".
                activity.binding.tvResultCount.text = activity.buildResultText(activity.agendaItemItemList.size, query.toString(), "")
                activity.binding.rvSearchResults.adapter = AgendaAdapter2(activity, activity, widthPixels, activity.agendaItemItemList, "SearchActivity")
            } else {
                activity.binding.layoutSearchSuggestions.visibility = View.GONE
                activity.binding.layoutInitialState.visibility = View.GONE
                activity.binding.layoutLoader.visibility = View.GONE
                activity.binding.layoutResults.visibility = View.VISIBLE
                activity.binding.layoutNoResults.visibility = View.VISIBLE
                // INVISIBLE keeps the count's space in the layout while hiding it.
                activity.binding.tvResultCount.visibility = View.INVISIBLE
            }
        } else {
            MessageHelper.showMessage(activity, res.toErrorMessage(), activity.window.decorView as ViewGroup, 3000)
        }
        activity.binding.rvSearchResults.hideShimmerAdapter()
    }
}
