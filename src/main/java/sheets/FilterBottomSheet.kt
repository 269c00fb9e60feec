package sheets

import android.app.Dialog
import android.content.DialogInterface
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
 * Filters a list by category and tag. The arguments carry the names offered ("EXHIBITOR
 * CATEGORY_NAME", "EXHIBITOR TAG NAME") and the ones already picked ("EXHIBITOR CATEGORY",
 * "EXHIBITOR TAG"). Apply tells [filterListener] the names picked; Reset clears them and tells
 * [onReset]; each change of the selection tells [onCountChanged] how many are picked; closing the
 * sheet tells [onDismissed].
 */
class FilterBottomSheet(
    val callerName: String,
    val filterListener: FilterListener?,
    private val onReset: () -> Unit,
    private val onCountChanged: (Int) -> Unit,
    private val onDismissed: () -> Unit
) : BottomSheetDialogFragment() {

    /** Told the names picked when the filters are applied. */
    interface FilterListener {
        fun onFiltersApplied(selected: ArrayList<String>)
    }

    companion object {
        const val TAG = "FilterBottomSheet"
    }

    var tagsAdapter: SelectionRowAdapter? = null

    /** The system recreates the sheet with this; without its caller's listeners, it closes (onCreate). */
    constructor() : this("", null, {}, {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    fun getFilterDialog(): Dialog = requireDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_selection_k1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.selectionTitle).text = getString(R.string.FILTERS)
        val args = arguments
        val names = ArrayList<String>()
        args?.getStringArrayList("EXHIBITOR CATEGORY_NAME")?.let { names.addAll(it) }
        args?.getStringArrayList("EXHIBITOR TAG NAME")?.let { names.addAll(it) }
        val picked = ArrayList<String>()
        (args?.getSerializable("EXHIBITOR CATEGORY") as? Collection<*>)?.filterIsInstance<String>()?.let { picked.addAll(it) }
        (args?.getSerializable("EXHIBITOR TAG") as? Collection<*>)?.filterIsInstance<String>()?.let { picked.addAll(it) }
        val adapter = SelectionRowAdapter(true) { _, _ -> onCountChanged(tagsAdapter?.getSelectedTags()?.size ?: 0) }
        adapter.submit(names.distinct())
        adapter.setSelected(picked)
        tagsAdapter = adapter
        val list = view.requireViewById<RecyclerView>(R.id.selectionList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        view.requireViewById<Button>(R.id.selectionReset).setOnClickListener {
            adapter.setSelected(emptyList<String>())
            onCountChanged(0)
            onReset()
        }
        view.requireViewById<Button>(R.id.selectionApply).setOnClickListener(ViewClickDispatcher(12, this))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
