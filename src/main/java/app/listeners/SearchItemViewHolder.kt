/*
 * Holds a recent-search row's binding and its optional click listener, with a fixed view-type
 * constant for adapters.
 */
package app.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchItemBinding
import com.torritra.search.RecentSearchAdapter

class SearchItemViewHolder(
    var binding: SearchItemBinding,
    var listener: RecentSearchAdapter.RecentSearchClickListener?
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
