/*
 * Lists search results as sections, each with an optional header and a nested list of exhibitors.
 * A section with a label shows its title and a "see all" link that reports the label to a
 * SearchSectionListener. A section with exhibitors gets its own ExhibitorBoothAdapter inside the
 * row. An empty label or list hides the matching part of the row.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDorteRexSearchListAllBinding
import com.torritra.cxfssummit.R
import com.torritra.models.dorteRex.ExhibitorsItemWrapper
import com.torritra.ui.activity.search.SearchActivity

class SearchResultsAdapter(var results: ArrayList<ExhibitorsItemWrapper>, val context: Context, listener: SearchSectionListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kept as a nullable var, so setting it to null makes "see all" taps do nothing.
     */
    var listener: SearchSectionListener? = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDorteRexSearchListAllBinding.inflate(LayoutInflater.from(parent.context))
        return SearchSectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val searchSectionViewHolder = holder as SearchSectionViewHolder

        if(results[position].label.isNotEmpty()) {
            searchSectionViewHolder.binding!!.headerContainer.visibility = View.VISIBLE
            searchSectionViewHolder.binding!!.txtTitle.text  = results[position].label
            // The string resource takes the label as its format argument, so the link text names
            // the section.
            searchSectionViewHolder.binding!!.seeAll.text  = context.resources.getString(R.string.SEE_ALL_TITLE_RESULT, results[position].label)
            searchSectionViewHolder.binding!!.seeAll.setOnClickListener{ listener?.onSectionClicked(results[position].label) }
        } else {
            // Hiding in the else branch is needed because a recycled row may still show a previous
            // section's header.
            searchSectionViewHolder.binding!!.headerContainer.visibility = View.GONE
        }

        if(results[position].list.isNotEmpty()) {
            searchSectionViewHolder.binding!!.container.visibility = View.VISIBLE
            // Each bind builds a fresh layout manager and nested adapter for this section's
            // exhibitors, replacing any left from an earlier section.
            val layoutManager = LinearLayoutManager(context)
            searchSectionViewHolder.binding!!.rvSearchList.layoutManager = layoutManager
            results[position].list.also {
                val adapter = ExhibitorBoothAdapter(context, it)
                searchSectionViewHolder.binding!!.rvSearchList.adapter = adapter
            }
        } else {
            searchSectionViewHolder.binding!!.container.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return results.size
    }


    inner class SearchSectionViewHolder(binding: ItemDorteRexSearchListAllBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemDorteRexSearchListAllBinding? = binding
    }


    interface SearchSectionListener {
        fun onSectionClicked(sectionName: String)
    }
}
