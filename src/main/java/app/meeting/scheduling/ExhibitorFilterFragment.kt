package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.events.PeopleHostFragment
import app.events.SessionFilterFragment
import app.listener.ClickDispatcher
import app.torritra.listeners.ViewClickHandler
import android.widget.LinearLayout
import com.torritra.models.chat.FilterFields
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExhibitorFilterSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.models.feeds.Tags
import feeds.EventFeedsFragment

/**
 * The filter sheet that a list screen opens: it lists the options that the screen passes in its
 * arguments (an ArrayList of Tags under tagListKey, the picked date range under
 * "ROOM_DATE_SERIALIZABLE"), lets the user tick them, and hands the picks back through the
 * screen's listeners when applied.
 */
class ExhibitorFilterFragment @JvmOverloads constructor(
    /** The simple name of the screen that opened the sheet. */
    val callerName: String = "",
    val tagSelectListener: TagSelectListener? = null,
    val categorySelectListener: CategorySelectListener? = null,
    val subCategorySelectListener: SubCategorySelectListener? = null,
    val applyListener: ApplyListener? = null,
    /** The argument key of the options; "ATTENDEE_CATEGORY_TAG" when none is given. */
    tagListKey: String? = null,
    val filterChangeListener: FilterChangeListener? = null,
    /** The options already picked, by field name. */
    var selectedFilterMap: HashMap<String, List<Tags>>? = null
) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ExhibitorFilterFragment"
        const val DEFAULT_TAG_LIST_KEY = "ATTENDEE_CATEGORY_TAG"
        const val DATE_RANGE_KEY = "ROOM_DATE_SERIALIZABLE"
    }

    interface TagSelectListener {
        fun onTagSelected(tagSelectedList: ArrayList<String>)
    }

    interface CategorySelectListener {
        fun onCategorySelected(categorySelectedList: ArrayList<String>)
    }

    interface SubCategorySelectListener {
        fun onSubCategorySelected(categorySelectedList: ArrayList<String>)
    }

    interface ApplyListener {
        fun onApplyClicked()
    }

    interface FilterChangeListener {
        fun onFilterChanged(
            tagFilterMap: HashMap<String, List<Tags>>?,
            appliedCount: Int,
            selectedCategory: String?,
            selectedCategoryMongoId: String?
        )
    }

    /** Told when the user clears every filter of the sheet. */
    fun interface FilterClearListener {
        fun onFiltersCleared()
    }

    /** A page of the sheet: its tab title and the fragment that lists its options. */
    class FilterPage(val title: String, val fragment: Fragment)

    /** A filter field of the people filters: its id, its name and the name it is stored under. */
    class FilterField(val id: String = "", val fieldName: String = "", val defaultFieldName: String = "")

    /** An option of the session filters (a track, speaker or tag), ticked or not. */
    class FilterOption(val id: String = "", val title: String = "", var selected: Boolean = false)

    val tagListKey: String = tagListKey ?: DEFAULT_TAG_LIST_KEY

    /** The sheet's pages, one tab each; the screen that opens the sheet adds them. */
    val filterFragments = ArrayList<FilterPage>()

    /** The people filters' fields, one per page, in page order. */
    val filterFields = ArrayList<FilterField>()

    /** The session filters' options. */
    val sessionFilterTracklist = ArrayList<FilterOption>()
    val sessionFilterSpeakerlist = ArrayList<FilterOption>()
    val sessionFilterTaglist = ArrayList<FilterOption>()

    /** Picks by kind, as the pages hand them back on apply. */
    val selectedFilters = ArrayList<String>()
    var selectedTypes = ArrayList<String>()
    var selectedTracks = ArrayList<String>()
    val selectedGroups = ArrayList<String>()
    val selectedOptions = ArrayList<String>()
    val selectedCategories = ArrayList<String>()
    val selectedBooths = ArrayList<String>()

    /** The options ticked when the sheet is reset: the first and the second default. */
    val defaultSelections = ArrayList<String>()
    var defaultFirstSelection = ""
    var defaultSecondSelection = ""

    /** The rooms filter's picks and its date range (start and end as millisecond strings). */
    var roomsSelectedFilter = ArrayList<String>()
    var roomsSelectedDate = ArrayList<String>()

    /** Counts of the picks shown on the tabs; reset with the filters. */
    var filterCount = 0
    var dateFilterCount = 0
    var timeFilterCount = 0
    var dateSelectionCount = 0
    var trackSelectionCount = 0
    var boothSelectionCount = 0
    var selectedTypeCount = 0
    var selectedTrackCount = 0

    /** How many filters were applied when the sheet opened, as the screen passed it. */
    var appliedCount: String = "0"

    /** Whether applying clears the current page's stored picks first. */
    var clearSelectedFilter = false

    /** The count badges of the tabs. */
    val countViews = ArrayList<TextView>()

    /** The page shown. */
    val currentFilterPosition: Int
        get() = binding?.filterViewPager?.currentItem ?: 0

    /** How many options are ticked over all the pages. */
    val selectedFilterCount: Int
        get() = filterFragments.sumOf { (it.fragment as? SessionFilterFragment)?.getSelectedItems()?.size ?: 0 }

    /** The option lists' adapters. */
    val categoryAdapter = OptionAdapter()
    val typeAdapter = OptionAdapter()
    val tagAdapter = OptionAdapter()
    val speakerAdapter = OptionAdapter()
    val trackAdapter = OptionAdapter()
    var peopleAdapter: OptionAdapter? = null
    var resultsAdapter: OptionAdapter? = null

    var filterListener: FilterClearListener = FilterClearListener { }

    val bottomSheetDialog: Dialog
        get() = requireDialog()

    val layoutBottomSheetDorteRexBinding: ExhibitorFilterSheetBinding
        get() = binding!!

    /** The screen that opened the sheet, when it set itself. */
    var caller: Any? = null

    /** The options shown, and the ids (or titles) of those ticked. */
    val tags = ArrayList<Tags>()
    var selectedTags = ArrayList<String>()

    /** The date range passed in, sent back unchanged on apply. */
    val selectedDates = ArrayList<String>()

    private var binding: ExhibitorFilterSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val sheet = ExhibitorFilterSheetBinding.inflate(inflater, container, false)
        binding = sheet
        readArguments()
        if (callerName == PeopleHostFragment::class.java.simpleName) addPeoplePages()
        sheet.rvFilterTags.layoutManager = LinearLayoutManager(requireContext())
        sheet.rvFilterTags.adapter = TagAdapter()
        setupViewPager(sheet.filterViewPager, sheet.tabLayoutFilter)
        sheet.txtApplied.text = appliedCount
        sheet.btnReset.setOnClickListener { resetSelection() }
        sheet.btnApply.setOnClickListener { applySelection() }
        if (callerName == PeopleHostFragment::class.java.simpleName) {
            val resetAll = sheet.btnReset.parent as LinearLayout
            resetAll.setOnClickListener(ClickDispatcher(15, this))
            sheet.btnReset.setOnClickListener(ClickDispatcher(15, this))
            sheet.btnApply.setOnClickListener(ViewClickHandler(15, this, resetAll))
            filterListener = FilterClearListener { applyListener?.onApplyClicked() }
        }
        return sheet.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun readArguments() {
        tags.clear()
        selectedTags.clear()
        selectedDates.clear()
        (arguments?.getSerializable(tagListKey) as? ArrayList<*>)?.forEach {
            if (it is Tags) tags.add(it)
        }
        // The feed passes no options: its sheet lists the kinds of post that the feed offers.
        (caller as? EventFeedsFragment)?.takeIf { tags.isEmpty() }?.let { tags.addAll(it.filterTags()) }
        tags.filter { it.isSelected }.forEach { selectedTags.add(keyOf(it)) }
        (arguments?.getSerializable(DATE_RANGE_KEY) as? ArrayList<*>)?.forEach {
            if (it is String) selectedDates.add(it)
        }
    }

    /**
     * The people screen passes its filter fields, with their values, under "ATTENDEE_CATEGORY":
     * a page each, with the values already picked ticked. Apply and reset run the sheet's shared
     * handlers (ViewClickHandler's and ClickDispatcher's case 15); a reset lists the people again.
     */
    @Suppress("DEPRECATION")
    private fun addPeoplePages() {
        filterFields.clear()
        filterFragments.clear()
        (arguments?.getSerializable("ATTENDEE_CATEGORY") as? ArrayList<*>)?.filterIsInstance<FilterFields>()?.forEach { field ->
            val name = field.name.orEmpty()
            val picked = selectedFilterMap?.get(name)?.map { it.title }
            filterFields.add(FilterField(field.id.orEmpty(), name))
            filterFragments.add(FilterPage(name, SessionFilterFragment.newInstance(field.values ?: arrayListOf(), picked?.let { ArrayList(it) })))
        }
    }

    private fun keyOf(tag: Tags): String = tag.id ?: tag.title

    /** Shows the pages in the pager, a tab each. */
    @Suppress("DEPRECATION")
    fun setupViewPager(viewPager: ViewPager, tabLayout: TabLayout) {
        viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = filterFragments.size
            override fun getItem(position: Int): Fragment = filterFragments[position].fragment
            override fun getPageTitle(position: Int): CharSequence = filterFragments[position].title
        }
        tabLayout.setupWithViewPager(viewPager)
        val shown = if (filterFragments.isEmpty()) View.GONE else View.VISIBLE
        viewPager.visibility = shown
        tabLayout.visibility = shown
    }

    /** Unticks every option. */
    fun resetSelection() {
        selectedTags.clear()
        tags.forEach { it.isSelected = false }
        binding?.rvFilterTags?.adapter?.notifyDataSetChanged()
    }

    /** Hands the ticked options and the date range to the screen, then closes. */
    fun applySelection() {
        tagSelectListener?.onTagSelected(ArrayList(selectedTags))
        categorySelectListener?.onCategorySelected(ArrayList(selectedTags))
        subCategorySelectListener?.onSubCategorySelected(ArrayList(selectedDates))
        val picked = tags.filter { it.isSelected }
        val map = selectedFilterMap ?: HashMap()
        if (picked.isEmpty()) map.remove(tagListKey) else map[tagListKey] = picked
        selectedFilterMap = map
        filterChangeListener?.onFilterChanged(map, picked.size, picked.firstOrNull()?.title, picked.firstOrNull()?.id)
        applyListener?.onApplyClicked()
        dismiss()
    }

    private inner class TagAdapter : RecyclerView.Adapter<TagAdapter.TagHolder>() {
        inner class TagHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder =
            TagHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter_tag, parent, false) as CheckBox)

        override fun getItemCount(): Int = tags.size

        override fun onBindViewHolder(holder: TagHolder, position: Int) {
            val tag = tags[position]
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.text = tag.title
            holder.checkBox.isChecked = tag.isSelected
            holder.checkBox.setOnCheckedChangeListener { _, checked ->
                tag.isSelected = checked
                val key = keyOf(tag)
                if (checked) {
                    if (!selectedTags.contains(key)) selectedTags.add(key)
                } else {
                    selectedTags.remove(key)
                }
            }
        }
    }

    /** A list of options to tick (tracks, speakers, tags, categories...). */
    inner class OptionAdapter : RecyclerView.Adapter<OptionAdapter.OptionHolder>() {
        val items = ArrayList<FilterOption>()

        inner class OptionHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

        fun updateItems(options: List<FilterOption>) {
            items.clear()
            items.addAll(options)
            notifyDataSetChanged()
        }

        fun updateTags(tagList: List<Tags>) = updateItems(tagList.map { FilterOption(keyOf(it), it.title, it.isSelected) })

        /** Ticks exactly the options whose ids are given. */
        fun setSelected(ids: List<String>) {
            items.forEach { it.selected = ids.contains(it.id) }
            notifyDataSetChanged()
        }

        fun clearSelection() = setSelected(emptyList())

        fun refresh() = notifyDataSetChanged()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder =
            OptionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter_tag, parent, false) as CheckBox)

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            val option = items[position]
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.text = option.title
            holder.checkBox.isChecked = option.selected
            holder.checkBox.setOnCheckedChangeListener { _, checked -> option.selected = checked }
        }
    }
}
