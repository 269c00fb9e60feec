package app.meeting.scheduling

import android.app.Dialog
import android.os.Bundle
import app.click2.ClickDispatcher2
import app.databinding.SheetTimePicker2Binding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Date

/**
 * Picks a time (hour, minute, AM/PM) on [selectedDate] for the field titled [pickerTitle]. Done
 * posts the choice as a TimeSelectedEvent and closes the sheet.
 */
class TimePickerSheetFragment2 : BottomSheetDialogFragment() {

    lateinit var layoutBottomSheetBinding: SheetTimePicker2Binding
    var selectedDate: Date? = null
    var pickerTitle: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        layoutBottomSheetBinding = SheetTimePicker2Binding.inflate(layoutInflater)
        layoutBottomSheetBinding.pickerTitleText.text = pickerTitle.orEmpty()
        layoutBottomSheetBinding.hourTicker.minValue = 1
        layoutBottomSheetBinding.hourTicker.maxValue = 12
        layoutBottomSheetBinding.minuteTicker.minValue = 0
        layoutBottomSheetBinding.minuteTicker.maxValue = 59
        layoutBottomSheetBinding.doneButton.setOnClickListener(ClickDispatcher2(18, this, dialog))
        dialog.setContentView(layoutBottomSheetBinding.root)
        return dialog
    }

    companion object {
        const val TAG = "TimePickerSheetFragment2"
    }
}
