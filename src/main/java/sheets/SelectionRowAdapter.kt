package sheets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.cxfssummit.R

/**
 * The rows of a sheet: each value, checked while selected when [checkable]. With [multiple] a tap
 * toggles its row; otherwise it selects that row alone. [onPicked] hears each tap, after the
 * selection changes, with the row's position and value.
 */
class SelectionRowAdapter(
    private val multiple: Boolean,
    private val checkable: Boolean = true,
    private val onPicked: ((Int, String) -> Unit)? = null
) : RecyclerView.Adapter<SelectionRowAdapter.RowViewHolder>() {

    class RowViewHolder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    private val items = ArrayList<String>()
    private val selected = LinkedHashSet<String>()

    /** Shows [values] in place of the rows shown; the selection is kept. */
    fun submit(values: List<String>) {
        items.clear()
        items.addAll(values)
        notifyDataSetChanged()
    }

    /** Selects [value] alone, or nothing for null or empty. */
    fun setSelected(value: String?) {
        selected.clear()
        if (!value.isNullOrEmpty()) selected.add(value)
        notifyDataSetChanged()
    }

    /** Selects exactly [values]. */
    fun setSelected(values: Collection<String>) {
        selected.clear()
        selected.addAll(values)
        notifyDataSetChanged()
    }

    fun getSelected(): String? = selected.firstOrNull()

    fun getSelectedTags(): ArrayList<String> = ArrayList(selected)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_selection_row_k1, parent, false) as CheckedTextView
        )

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val value = items[position]
        holder.text.text = value
        holder.text.isChecked = checkable && value in selected
        if (!checkable) holder.text.checkMarkDrawable = null
        holder.text.setOnClickListener {
            if (multiple) {
                if (!selected.remove(value)) selected.add(value)
            } else {
                selected.clear()
                selected.add(value)
            }
            notifyDataSetChanged()
            onPicked?.invoke(holder.bindingAdapterPosition, value)
        }
    }
}
