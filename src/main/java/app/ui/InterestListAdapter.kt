package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhoneCodeTextViewBinding
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.onboarding.IndustryItem

/**
 * The interests to pick from, each marked when selected. The rows shown are [filteredItems]: all
 * of [items] until a filter narrows them.
 */
class InterestListAdapter(
    val items: ArrayList<IndustryItem?>,
    /** Whether several interests may be picked; the picks are told to [callback]. */
    val intMulState: IntMulState = IntMulState(),
    val callback: IntMulState.InterestCallback? = null
) : RecyclerView.Adapter<InterestListAdapter.InterestViewHolder>() {

    var filteredItems: ArrayList<IndustryItem?> = items

    class InterestViewHolder(val binding: PhoneCodeTextViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = filteredItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder =
        InterestViewHolder(PhoneCodeTextViewBinding.inflate(LayoutInflater.from(parent.context)))

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        val item = filteredItems[position]
        val context = holder.itemView.context
        holder.binding.txtName.text = item?.name
        if (item?.selected == true) {
            holder.binding.imgSelected.visibility = View.VISIBLE
            holder.binding.txtName.setTextColor(HDSThemeColorHelper.getAccentColor(context, 0))
        } else {
            holder.binding.imgSelected.visibility = View.GONE
            holder.binding.txtName.setTextColor(HDSThemeColorHelper.getTextColor(context))
        }
        holder.binding.root.setOnClickListener { toggle(item) }
    }

    /**
     * A tap picks the interest, or un-picks a picked one. Where only one may be picked, picking one
     * un-picks the others first.
     */
    fun toggle(item: IndustryItem?) {
        val name = item?.name ?: return
        val picked = item.selected != true
        if (picked && !intMulState.intMul) {
            items.filter { it !== item && it?.selected == true }.forEach {
                it?.selected = false
                callback?.onInterestToggled(it?.name.orEmpty(), false)
            }
        }
        item.selected = picked
        callback?.onInterestToggled(name, picked)
        notifyDataSetChanged()
    }

    /**
     * Narrows the adapter's rows to the interests whose name contains the text, ignoring case; an
     * empty text shows them all again.
     */
    open class InterestFilter(private val adapter: InterestListAdapter) : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint?.toString().orEmpty().trim()
            val matches = if (text.isEmpty()) {
                adapter.items
            } else {
                ArrayList(adapter.items.filter { it?.name?.contains(text, ignoreCase = true) == true })
            }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            results?.values?.let {
                adapter.filteredItems = it as ArrayList<IndustryItem?>
                adapter.notifyDataSetChanged()
            }
        }
    }

    /** The same filter, made from the adapter itself. */
    inner class SearchFilter : InterestFilter(this@InterestListAdapter)
}
