package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clicklisteners.ViewClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R

/**
 * Picks one value of a list under a title. Reset goes back to [defaultSelection]; Apply tells
 * [listener] the value picked and closes the sheet.
 */
class SelectionBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "SelectionBottomSheet"

        @JvmStatic
        fun newInstance(title: String?, values: ArrayList<String>, selected: String?, defaultSelection: String?): SelectionBottomSheet =
            SelectionBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("TITLE", title)
                    putStringArrayList("VALUES", values)
                    putString("SELECTED", selected)
                    putString("DEFAULT", defaultSelection)
                }
            }
    }

    /** The value that Reset brings back. */
    var defaultSelection: String? = null
    /** The value picked so far. */
    var selection: String? = null
    var selectionAdapter: SelectionRowAdapter? = null
    var listener: ((String?) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_selection_k1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        defaultSelection = arguments?.getString("DEFAULT")
        selection = arguments?.getString("SELECTED") ?: defaultSelection
        view.requireViewById<TextView>(R.id.selectionTitle).text = arguments?.getString("TITLE").orEmpty()
        val adapter = SelectionRowAdapter(false) { _, value -> selection = value }
        adapter.submit(arguments?.getStringArrayList("VALUES").orEmpty())
        adapter.setSelected(selection)
        selectionAdapter = adapter
        val list = view.requireViewById<RecyclerView>(R.id.selectionList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        view.requireViewById<Button>(R.id.selectionReset).setOnClickListener(ViewClickDispatcher(13, this))
        view.requireViewById<Button>(R.id.selectionApply).setOnClickListener {
            listener?.invoke(selection)
            dismiss()
        }
    }

    /** Puts the selection back to the default. */
    fun restoreDefaults() {
        selection = defaultSelection
    }
}
