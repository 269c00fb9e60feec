package com.torritra.filter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterOptionsSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.filter.models.FilterMeta
import com.torritra.filter.viewmodel.FilterViewModel
import androidx.core.widget.doAfterTextChanged
import app.listener.DispatchingClickListener

/**
 * The filter sheet of one section (argument FILTER_SECTION) of a module (FILTER_MODULE). It lists
 * the section's options, which [filterAdapter] can narrow by name: for TIME_SLOTS the time ranges the server offers, for
 * any other section the server's options of that section. Ticking an option updates the shared
 * [filterViewModel] (its selected filters and its count for the section) and tells
 * [onFiltersChanged]; reset clears every selection, tells [listener] and closes the sheet.
 */
class FilterBottomSheetFragment(private val filterViewModel: FilterViewModel) : BottomSheetDialogFragment() {

    /** The modules whose lists the sheet filters. */
    enum class FilterModule {
        SESSION,
    }

    interface FilterActionListener {
        /** Every selection was cleared; the list has to load again without filters. */
        fun onFiltersReset()
    }

    companion object {
        const val TAG = "FilterBottomSheetFragment"
        private const val TIME_SLOTS = "TIME_SLOTS"
    }

    var listener: FilterActionListener? = null

    /** Told after each tick, with whether any selection is left; the list reloads with the filters. */
    var onFiltersChanged: ((Boolean) -> Unit)? = null
    lateinit var layoutBottomSheetBinding: FilterOptionsSheetBinding
    var filterAdapter: FilterOptionsAdapter? = null

    private val section: String
        get() = arguments?.getString("FILTER_SECTION").orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = FilterOptionsSheetBinding.inflate(inflater, container, false)
        val adapter = FilterOptionsAdapter(loadOptions()) { index, selected -> onOptionToggled(index, selected) }
        filterAdapter = adapter
        layoutBottomSheetBinding.rvFilterOptions.layoutManager = LinearLayoutManager(requireContext())
        layoutBottomSheetBinding.rvFilterOptions.adapter = adapter
        layoutBottomSheetBinding.btnResetFilters.setOnClickListener { resetFilters() }
        layoutBottomSheetBinding.searchView.searchViewEditText?.doAfterTextChanged { adapter.filter.filter(it?.toString().orEmpty()) }
        layoutBottomSheetBinding.searchView.setEndIconOnClickListener(DispatchingClickListener(7, this))
        return layoutBottomSheetBinding.root
    }

    /** The options of this section, each with whether it is selected now. */
    private fun loadOptions(): List<FilterOption> {
        return if (section == TIME_SLOTS) {
            val chosen = filterViewModel.selectedTimeRange
            filterViewModel.timeRanges.value.orEmpty().mapIndexed { index, range ->
                FilterOption(
                    index,
                    "${range.startTime.orEmpty()} - ${range.endTime.orEmpty()}",
                    chosen != null && chosen.startTime == range.startTime && chosen.endTime == range.endTime,
                )
            }
        } else {
            filterViewModel.filterOptions.withIndex()
                .filter { it.value.section == section }
                .map { option -> FilterOption(option.index, option.value.name.orEmpty(), filterViewModel.selectedFilters.any { it.isSelected == true && it.isSameOption(option.value) }) }
        }
    }

    private fun FilterMeta.isSameOption(other: FilterMeta) = id == other.id && section == other.section

    /** [index] is the option's place in its source list (time ranges or the server's options). */
    private fun onOptionToggled(index: Int, selected: Boolean) {
        val counts = filterViewModel.filterCounts.value ?: HashMap()
        if (section == TIME_SLOTS) {
            // One time range at a time: choosing one replaces the last.
            filterViewModel.selectedTimeRange = if (selected) filterViewModel.timeRanges.value?.getOrNull(index) else null
            filterAdapter?.selectOnly(if (selected) index else -1)
            if (selected) counts[TIME_SLOTS] = 1 else counts.remove(TIME_SLOTS)
        } else {
            val option = filterViewModel.filterOptions.getOrNull(index) ?: return
            filterViewModel.selectedFilters.removeAll { it.isSameOption(option) }
            if (selected) filterViewModel.selectedFilters.add(option.copy(isSelected = true))
            val count = filterViewModel.selectedFilters.count { it.section == section && it.isSelected == true }
            if (count > 0) counts[section] = count else counts.remove(section)
        }
        filterViewModel.filterCounts.value = counts
        filterViewModel.selectedFilterCounts = HashMap(counts)
        onFiltersChanged?.invoke(counts.isNotEmpty())
    }

    private fun resetFilters() {
        filterViewModel.selectedFilters.forEach { it.isSelected = false }
        filterViewModel.selectedTimeRange = null
        filterViewModel.filterCounts.value = HashMap()
        filterViewModel.selectedFilterCounts?.clear()
        listener?.onFiltersReset()
        dismiss()
    }

    /** One row: [source] is its place in the list it came from. */
    class FilterOption(val source: Int, val label: String, var selected: Boolean)

    /** The options, narrowed by the search text; [onToggle] gets the source index and new state. */
    class FilterOptionsAdapter(
        private val options: List<FilterOption>,
        private val onToggle: (Int, Boolean) -> Unit,
    ) : RecyclerView.Adapter<FilterOptionsAdapter.OptionHolder>(), Filterable {

        class OptionHolder(val name: CheckedTextView) : RecyclerView.ViewHolder(name)

        private var shown: List<FilterOption> = options

        fun selectOnly(source: Int) {
            options.forEach { it.selected = it.source == source }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = shown.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder =
            OptionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter_option, parent, false) as CheckedTextView)

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            val option = shown[position]
            holder.name.text = option.label
            holder.name.isChecked = option.selected
            holder.name.setOnClickListener {
                option.selected = !option.selected
                holder.name.isChecked = option.selected
                onToggle(option.source, option.selected)
            }
        }

        override fun getFilter(): Filter = object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString()?.trim().orEmpty()
                val matches = if (query.isEmpty()) options else options.filter { it.label.contains(query, ignoreCase = true) }
                return FilterResults().apply {
                    values = matches
                    count = matches.size
                }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                shown = results?.values as? List<FilterOption> ?: options
                notifyDataSetChanged()
            }
        }
    }
}
