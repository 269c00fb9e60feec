package clicks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of text entries to pick from; a tap on a row tells [listener] which entry it holds.
 */
class ListAdapter(
    private val items: Items,
    private val listener: ItemSelectListener
) : RecyclerView.Adapter<ListAdapter.ItemViewHolder>() {

    /** The entries the list shows, in order. */
    class Items(val list: List<String>)

    class ItemViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun getItems(): Items = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun getItemCount(): Int = items.list.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.textView.text = items.list[position]
        holder.itemView.setOnClickListener(ActionClickListener(0, holder, this, listener))
    }
}
