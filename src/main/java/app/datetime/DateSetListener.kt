package app.datetime

import android.app.DatePickerDialog
import android.widget.DatePicker

/**
 * Hands the picked date to the helper's callback in its day, month, year order. The month stays
 * zero based.
 */
class DateSetListener(private val helper: DatePickerHelper) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        helper.dateSetCallback?.onDateSet(dayOfMonth, month, year)
    }
}
