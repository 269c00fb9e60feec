package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLikedByBinding
import app.meeting.scheduling.LikedByFragment
import com.torritra.models.feeds.LikedByItem

/**
 * The rows of the liked-by list: each person's name and designation, and a bookmark toggle that
 * adds or removes the bookmark through [fragment] (DispatchingClickListener kind 2).
 */
class BaseFragment2(
    val fragment: LikedByFragment,
    val items: ArrayList<LikedByItem>
) : RecyclerView.Adapter<BaseFragment2.LikedByViewHolder>() {

    class LikedByViewHolder(val binding: ItemLikedByBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikedByViewHolder =
        LikedByViewHolder(ItemLikedByBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LikedByViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvName.text = listOfNotNull(item.firstName, item.lastName).joinToString(" ").trim()
        holder.binding.tvDesignation.text = item.designation.orEmpty()
        holder.binding.imgBookmark.isSelected = item.getBookmarked()
        holder.binding.imgBookmark.setOnClickListener(DispatchingClickListener(item, position, this, 2))
    }
}
