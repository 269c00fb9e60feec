package sheets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.datetime.AppPreferences
import clicklisteners.ViewClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import config.EventConfig
import java.util.TimeZone

/**
 * Picks the time zone the event's times show in, from the device's zones, with a search box.
 * The choice is kept per event under "TimeZoneDesc_" plus the event id; Reset shows the kept
 * choice again, and Apply keeps the one picked and tells [listener].
 */
class TimeZoneBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "TimeZoneBottomSheet"
    }

    private val zones: List<String> = TimeZone.getAvailableIDs().toList()
    val selectionAdapter = SelectionRowAdapter(false)
    var listener: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_selection_k1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.selectionTitle).text = getString(R.string.TIME_ZONE_DIALOG_TITLE)
        val search = view.requireViewById<EditText>(R.id.selectionSearch)
        search.visibility = View.VISIBLE
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filterList(s?.toString().orEmpty())
            }
        })
        val list = view.requireViewById<RecyclerView>(R.id.selectionList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = selectionAdapter
        filterList("")
        selectionAdapter.setSelected(AppPreferences.getInstance(requireContext())?.getString(key(), ""))
        view.requireViewById<Button>(R.id.selectionReset).setOnClickListener(ViewClickDispatcher(17, this))
        view.requireViewById<Button>(R.id.selectionApply).setOnClickListener {
            val picked = selectionAdapter.getSelected()
            if (picked != null) {
                AppPreferences.getInstance(requireContext())?.putString(key(), picked)
                listener?.invoke(picked)
            }
            dismiss()
        }
    }

    /** Shows the zones whose id holds [query], ignoring case; an empty query shows them all. */
    fun filterList(query: String) {
        selectionAdapter.submit(if (query.isEmpty()) zones else zones.filter { it.contains(query, true) })
    }

    private fun key() = "TimeZoneDesc_" + EventConfig.getEventId()
}
