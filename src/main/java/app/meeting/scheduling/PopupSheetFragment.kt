package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.SelectionCallback
import app.databinding.SheetPopupTimezoneBinding
import app.datetime.MessageHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.onboarding.Timezone
import java.util.TimeZone

/**
 * The time zone picker: the event's time zones (else the device's), the current one ("timezone_code"
 * argument, else the saved one) marked. A pick goes to [listener] and [timezoneCallback] and
 * closes the sheet.
 */
class PopupSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "PopupSheetFragment"
    }

    /** The last item picked in the sheet, for whoever watches it. */
    class SelectionViewModel : ViewModel() {
        val selection = MutableLiveData<String>()

        fun submitSelection(item: String) {
            selection.value = item
        }
    }

    lateinit var layoutBottomSheetBinding: SheetPopupTimezoneBinding
    var listener: SelectionCallback? = null
    var timezoneCallback: SelectionCallback? = null
    var selectedTimezone: Timezone = Timezone()
    val viewModel: SelectionViewModel by viewModels()
    private val timezones = ArrayList<Timezone>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = SheetPopupTimezoneBinding.inflate(inflater, container, false)
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val current = arguments?.getString("timezone_code").orEmpty()
            .ifEmpty { MessageHelper.timezoneDescription(context) }
        timezones.clear()
        timezones.addAll(MessageHelper.getTimezoneList(context).ifEmpty {
            TimeZone.getAvailableIDs().map { Timezone(name = it, description = it) }
        })
        timezones.forEach { it.isSelected = it.description == current || it.name == current }
        timezones.firstOrNull { it.isSelected }?.let { selectedTimezone = it }

        layoutBottomSheetBinding.closeButton.setOnClickListener { dismissSheet() }
        layoutBottomSheetBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        layoutBottomSheetBinding.recyclerView.adapter = TimezoneAdapter()
        val selectedIndex = timezones.indexOfFirst { it.isSelected }
        if (selectedIndex > 0) layoutBottomSheetBinding.recyclerView.scrollToPosition(selectedIndex)
    }

    fun dismissSheet() {
        dismissAllowingStateLoss()
    }

    private fun onPicked(timezone: Timezone) {
        timezones.forEach { it.isSelected = it === timezone }
        selectedTimezone = timezone
        listener?.onSelected(timezone)
        timezoneCallback?.onSelected(timezone)
        dismissSheet()
    }

    private inner class TimezoneAdapter : RecyclerView.Adapter<TimezoneAdapter.ViewHolder>() {

        inner class ViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

        override fun getItemCount(): Int = timezones.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val label = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as TextView
            return ViewHolder(label)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val timezone = timezones[position]
            holder.label.text = timezone.description ?: timezone.name.orEmpty()
            (holder.label as? android.widget.Checkable)?.isChecked = timezone.isSelected
            holder.label.setOnClickListener { onPicked(timezone) }
        }
    }
}
