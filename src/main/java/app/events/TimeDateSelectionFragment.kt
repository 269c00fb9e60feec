package app.events

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.databinding.FragmentTimeDateSelectionBinding
import app.datetime.DateTimeUtils
import app.datetime.MessageHelper
import app.meeting.scheduling.ExhibitorFilterFragment
import com.torritra.cxfssummit.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The date page of a filter sheet: the start and end of a date range, each picked as a date and
 * a time in the user's time zone and written in the event's date-time format, and a time-of-day
 * range. Submit hands the range (start and end millis) to the sheet's sub-category listener.
 */
class TimeDateSelectionFragment : BaseFragment() {

    companion object {
        const val REQUEST_CODE = 0
        const val TIME_FORMAT = "HH:mm"
    }

    private var _binding: FragmentTimeDateSelectionBinding? = null

    @get:JvmName("requireTimeDateBinding")
    val binding: FragmentTimeDateSelectionBinding
        get() = _binding!!

    fun getBinding(): FragmentTimeDateSelectionBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTimeDateSelectionBinding.inflate(inflater, container, false)
        binding.etStartDate.setOnClickListener { pickDateTime(binding.etStartDate) }
        binding.etEndDate.setOnClickListener { pickDateTime(binding.etEndDate) }
        binding.edtStartTime.setOnClickListener { pickTime(binding.edtStartTime) }
        binding.edtEndTime.setOnClickListener { pickTime(binding.edtEndTime) }
        binding.submitButton.setOnClickListener { submit() }
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /** The range picked, as start and end millis; empty until both ends are picked. */
    fun selectedRange(): ArrayList<String> {
        val zone = DateTimeUtils.getUserTimeZone(requireContext())
        val start = binding.etStartDate.text?.toString().orEmpty()
        val end = binding.etEndDate.text?.toString().orEmpty()
        if (start.isEmpty() || end.isEmpty()) return arrayListOf()
        return arrayListOf(
            DateTimeUtils.getTimeInMillis(requireContext(), start, zone).toString(),
            DateTimeUtils.getTimeInMillis(requireContext(), end, zone).toString()
        )
    }

    private fun submit() {
        val range = selectedRange()
        if (range.size != 2 || range[1].toLong() <= range[0].toLong()) {
            MessageHelper.showMessage(
                requireActivity(),
                getString(R.string.PLEASE_SELECT_START_AND_END_DATE),
                requireActivity().window.decorView as ViewGroup,
                3000
            )
            return
        }
        // Disabled for a moment so a double tap submits once.
        binding.submitButton.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ _binding?.submitButton?.isEnabled = true }, 200L)
        (parentFragment as? ExhibitorFilterFragment)?.subCategorySelectListener?.onSubCategorySelected(range)
    }

    /** Asks for a date, then a time, and writes them into field in the event's format. */
    private fun pickDateTime(field: EditText) {
        val zone = DateTimeUtils.getUserTimeZone(requireContext())
        val calendar = Calendar.getInstance(zone)
        DatePickerDialog(requireContext(), { _, year, month, day ->
            TimePickerDialog(requireContext(), { _, hour, minute ->
                calendar.set(year, month, day, hour, minute, 0)
                val format = SimpleDateFormat(DateTimeUtils.getDateTimeFormat(requireContext()), Locale.getDefault())
                format.timeZone = zone
                field.setText(format.format(calendar.time))
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Asks for a time of day and writes it into field as HH:mm. */
    private fun pickTime(field: EditText) {
        val calendar = Calendar.getInstance()
        TimePickerDialog(requireContext(), { _, hour, minute ->
            field.setText(String.format(Locale.ROOT, "%02d:%02d", hour, minute))
            MessageHelper.applyFieldStyle(requireContext(), field, MessageHelper.FIELD_STATE_NORMAL, 0, 24)
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
    }
}
