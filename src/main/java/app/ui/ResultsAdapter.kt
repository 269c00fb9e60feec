package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemResultTagBinding
import com.torritra.models.feeds.Tags

/**
 * A list of tags. In remove mode a tap drops the tag (and [listener] hears when no selected tag is
 * left); with selection enabled a tap selects it, one at a time when [isSingleSelection]
 * (DispatchingClickListener kind 1).
 */
class ResultsAdapter(
    val tags: ArrayList<Tags>,
    val listener: OnTagsListener,
    var isSelectionEnabled: Boolean = true,
    var isSingleSelection: Boolean = false,
    var isRemoveMode: Boolean = false,
    var isEditMode: Boolean = false
) : RecyclerView.Adapter<ResultsAdapter.TagViewHolder>() {

    interface OnTagsListener {
        fun onTagsEmpty()
    }

    class TagViewHolder(val binding: ItemResultTagBinding) : RecyclerView.ViewHolder(binding.root)

    fun getSelectedTags(): List<Tags> = tags.filter { it.isSelected }

    fun clearSelection() {
        tags.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(ItemResultTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        holder.binding.tvTag.text = tag.title
        holder.binding.tvTag.isSelected = tag.isSelected
        holder.itemView.setOnClickListener(DispatchingClickListener(this, tag, position, 1))
    }
}
