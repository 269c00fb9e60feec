package selection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.search.focus.ClickHandler
import com.torritra.models.feeds.Tags

/**
 * A multiple-choice list of tags. A tap (ClickHandler kind 3) toggles the row: the picked tags are
 * kept by title in [selectedIds] (with their ids) and by row in [selectedPositions], and
 * [selectionListener] hears the new count with "ADD" or "REMOVE".
 */
class BaseTabbedFragment(
    val items: ArrayList<Tags>,
    val selectionListener: SelectionListener
) : RecyclerView.Adapter<BaseTabbedFragment.ViewHolder>() {

    /** Told how many tags are picked after each tap, and whether the tap added or removed one. */
    interface SelectionListener {
        fun onSelectionChanged(count: Int, action: String)
    }

    val selectedIds = HashMap<String, String?>()
    val selectedPositions = ArrayList<Int>()

    class ViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val label = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as TextView
        return ViewHolder(label)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = items[position]
        holder.label.text = tag.title
        (holder.label as? Checkable)?.isChecked = tag.isSelected || selectedIds.containsKey(tag.title)
        holder.label.setOnClickListener(ClickHandler(position, 3, this))
    }
}
