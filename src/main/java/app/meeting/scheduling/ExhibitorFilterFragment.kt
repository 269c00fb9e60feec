package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExhibitorFilterSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.models.feeds.Tags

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
    var selectedTagMap: HashMap<String, List<Tags>>? = null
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

    val tagListKey: String = tagListKey ?: DEFAULT_TAG_LIST_KEY

    /** The screen that opened the sheet, when it set itself. */
    var caller: Any? = null

    /** The options shown, and the ids (or titles) of those ticked. */
    val tags = ArrayList<Tags>()
    val selectedTags = ArrayList<String>()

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
        sheet.rvFilterTags.layoutManager = LinearLayoutManager(requireContext())
        sheet.rvFilterTags.adapter = TagAdapter()
        sheet.btnReset.setOnClickListener { resetSelection() }
        sheet.btnApply.setOnClickListener { applySelection() }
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
        tags.filter { it.isSelected }.forEach { selectedTags.add(keyOf(it)) }
        (arguments?.getSerializable(DATE_RANGE_KEY) as? ArrayList<*>)?.forEach {
            if (it is String) selectedDates.add(it)
        }
    }

    private fun keyOf(tag: Tags): String = tag.id ?: tag.title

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
        val map = selectedTagMap ?: HashMap()
        if (picked.isEmpty()) map.remove(tagListKey) else map[tagListKey] = picked
        selectedTagMap = map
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
}
