package daysadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPickedDayBinding
import baseadapter.OnItemClickListener
import dataholder.DataHolder
import dataholder.PickedDay

/** The days bar's rows: each picked day's label, which reports a tap; the placeholder stays blank. */
class DaySelectionAdapter : ListAdapter<DataHolder, DaySelectionAdapter.DayHolder>(DIFF) {

    var listener: OnItemClickListener? = null

    class DayHolder(val binding: ItemPickedDayBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = getItem(position).listItemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder =
        DayHolder(ItemPickedDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val item = getItem(position)
        if (item is PickedDay) {
            holder.binding.tvPickedDay.visibility = View.VISIBLE
            holder.binding.tvPickedDay.text = item.shownLabel
            holder.binding.tvPickedDay.contentDescription =
                item.dayAccessibilityLabelFormatter?.invoke(item.day) ?: item.shownLabel
            holder.binding.root.setOnClickListener { listener?.onItemClicked(item) }
        } else {
            holder.binding.tvPickedDay.visibility = View.INVISIBLE
            holder.binding.tvPickedDay.text = ""
            holder.binding.root.setOnClickListener(null)
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<DataHolder>() {
            override fun areItemsTheSame(oldItem: DataHolder, newItem: DataHolder): Boolean =
                if (oldItem is PickedDay && newItem is PickedDay) oldItem.day == newItem.day
                else oldItem == newItem

            override fun areContentsTheSame(oldItem: DataHolder, newItem: DataHolder): Boolean =
                oldItem == newItem
        }
    }
}
