package session.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holders.FilterHolder
import com.torritra.session.model.response.FilterType
import databinding.FilterChipBinding

/**
 * The agenda's filter chips, one per filter type (tracks, time slots, past sessions…): each shows
 * its label with the count of options picked in it, and a tap reports its name.
 */
class FilterChipAdapter(private val activity: FragmentActivity) :
    RecyclerView.Adapter<FilterHolder>() {

    /** Told which chip was tapped, by its filter's name. */
    interface FilterSelectionListener {
        fun onFilterSelected(section: String)
    }

    var listener: FilterSelectionListener? = null

    /** The chips shown, and every filter type the event offers. */
    val filters = ArrayList<FilterType>()
    val allFilters = ArrayList<FilterType>()

    /** How many options are picked per filter name. */
    var selectionCounts: LinkedHashMap<String, Int> = LinkedHashMap()

    /** The label of the time-slot chip: the range it shows, or its name while none is set. */
    private var timeLabel: String? = null

    fun setTimeLabel(label: String) {
        timeLabel = label
        val index = filters.indexOfFirst { it.name == TIME_SLOTS }
        if (index >= 0) notifyItemChanged(index)
    }

    override fun getItemCount(): Int = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHolder =
        FilterHolder(FilterChipBinding.inflate(LayoutInflater.from(activity), parent, false), listener, activity)

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        val filter = filters[position]
        val name = filter.name.orEmpty()
        // Next, Previous and the filter sheet write the picked range into the chip's label.
        val label = filter.meta?.alternative_label?.takeIf { it.isNotEmpty() }
            ?: timeLabel.takeIf { name == TIME_SLOTS && !it.isNullOrEmpty() } ?: name
        val count = selectionCounts[name] ?: 0
        val chip = holder.binding.root
        chip.text = if (count > 0 && name != PAST_SESSION) "$label ($count)" else label
        chip.isCheckable = true
        chip.isChecked = count > 0
        chip.setOnClickListener { holder.listener?.onFilterSelected(name) }
    }

    companion object {
        const val TIME_SLOTS = "TIME_SLOTS"
        const val PAST_SESSION = "PAST_SESSION"
    }
}
