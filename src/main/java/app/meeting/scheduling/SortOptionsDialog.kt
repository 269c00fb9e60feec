package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import app.databinding.DialogSortOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import listeners.SortChangeListener

/**
 * The sort sheet of the people tab. On the speakers page (subPage 0) the speakers sort by name (1)
 * or category (3); on the attendees page (1) by date (1) or name (2). Picking one tells
 * sortChangeListener and closes the sheet.
 */
class SortOptionsDialog : BottomSheetDialogFragment() {

    var sortChangeListener: SortChangeListener? = null

    private var binding: DialogSortOptionsBinding? = null

    object Factory {
        @JvmStatic
        fun newInstance(subPage: Int, cameFrom: String, selectedIndex: String, sortLabel: String): SortOptionsDialog =
            SortOptionsDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SUB_PAGE, subPage)
                    putString(ARG_CAME_FROM, cameFrom)
                    putString(ARG_SELECTED_INDEX, selectedIndex)
                    putString(ARG_SORT_LABEL, sortLabel)
                }
            }
    }

    companion object {
        const val TAG = "SortOptionsDialog"
        const val ARG_SUB_PAGE = "SUB_PAGE"
        const val ARG_CAME_FROM = "camefrom"
        const val ARG_SELECTED_INDEX = "SELECTED_INDEX"
        const val ARG_SORT_LABEL = "SORT_LABEL"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val sheet = DialogSortOptionsBinding.inflate(inflater, container, false)
        binding = sheet
        val subPage = arguments?.getInt(ARG_SUB_PAGE) ?: 0
        val selected = arguments?.getString(ARG_SELECTED_INDEX)?.toIntOrNull()
        val options = if (subPage == 0) {
            listOf(1 to R.string.NAME_, 3 to R.string.CATEGORY)
        } else {
            listOf(1 to R.string.DATE, 2 to R.string.NAME_)
        }
        options.forEach { (value, label) ->
            val option = RadioButton(requireContext())
            option.id = View.generateViewId()
            option.text = getString(label)
            option.isChecked = value == selected
            option.setOnClickListener {
                sortChangeListener?.onSortChanged(value)
                dismiss()
            }
            sheet.rgSortOptions.addView(option)
        }
        return sheet.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
