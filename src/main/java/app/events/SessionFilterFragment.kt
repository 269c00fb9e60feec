package app.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import com.torritra.cxfssummit.R

/**
 * One page of a filter sheet: the options of one filter (tracks, session types, tags, rooms...)
 * as check boxes. [getSelectedItems] gives the ones ticked; [resetFilters] clears them.
 */
class SessionFilterFragment : HiltBaseFragmentD() {

    companion object {
        const val ARG_OPTIONS = "FILTER_OPTIONS"
        const val ARG_SELECTED = "SELECTED_OPTIONS"

        @JvmStatic
        fun newInstance(options: ArrayList<String>, selected: ArrayList<String>?): SessionFilterFragment =
            SessionFilterFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(ARG_OPTIONS, options)
                    putStringArrayList(ARG_SELECTED, selected ?: arrayListOf())
                }
            }
    }

    private val selectedItems = LinkedHashSet<String>()
    private var optionsView: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val saved = savedInstanceState?.getStringArrayList(ARG_SELECTED)
            ?: arguments?.getStringArrayList(ARG_SELECTED)
        saved?.let { selectedItems.addAll(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_session_filter, container, false)
        optionsView = root.findViewById(R.id.sessionFilterOptions)
        showOptions()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        optionsView = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList(ARG_SELECTED, ArrayList(selectedItems))
    }

    /** The options ticked, in the order they were ticked. */
    fun getSelectedItems(): ArrayList<String> = ArrayList(selectedItems)

    /** Clears every option. */
    fun resetFilters() {
        selectedItems.clear()
        showOptions()
    }

    private fun showOptions() {
        val container = optionsView ?: return
        container.removeAllViews()
        arguments?.getStringArrayList(ARG_OPTIONS).orEmpty().forEach { option ->
            val box = CheckBox(container.context)
            box.text = option
            box.isChecked = option in selectedItems
            box.setOnCheckedChangeListener { _, checked ->
                if (checked) selectedItems.add(option) else selectedItems.remove(option)
            }
            container.addView(box)
        }
    }
}
