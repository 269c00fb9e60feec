/*
 * Shows each title in items as a row and sends that title to a click listener when the row's
 * delete image is tapped. The listener is read only in onCreateViewHolder and handed to each new
 * holder, so it should be set before rows are created.
 */
package com.torritra.search

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.search.RecentSearchData
import app.databinding.SearchItemBinding
import app.listeners.SearchItemViewHolder

class RecentSearchAdapter(var context: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changing this list does not refresh the rows by itself; the caller has to notify the
     * adapter.
     */
    var items = ArrayList<RecentSearchData>()
    var listener: RecentSearchClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchItemViewHolder) {
            val title = items[position].title
            holder.binding.txtTitle.text = title
            holder.binding.imgHistoryDelete.run {
                // A null title is sent as an empty string, and the click goes to the holder's
                // listener rather than to this adapter's current listener field.
                setOnClickListener { holder.listener?.onItemClick(title.orEmpty()) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = SearchItemBinding
            .inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        return SearchItemViewHolder(binding, listener)
    }

    interface RecentSearchClickListener {
        fun onItemClick(data: String)
    }
}
