package app.datetime

import android.app.DatePickerDialog
import android.content.Context
import com.torritra.cxfssummit.R
import java.util.Calendar

class DatePickerHelper(context: Context) {
    var dialog: DatePickerDialog
    var dateSetCallback: OnDateSetCallback? = null

    /**
     * The dialog starts on today's date until show() sets another.
     */
    init {
        // Get an instance of the Calendar
        val calendar: Calendar = Calendar.getInstance()
        // Initialize the dialog
        dialog = DatePickerDialog(context, R.style.DatePickerDialogTheme,
            DateSetListener(this),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH))
    }

    // Method to show the dialog
    fun show(day: Int, month: Int, year: Int, callback: OnDateSetCallback) {
        // Stored on this helper, which is passed to the DateSetListener created in init.
        dateSetCallback = callback

        // Set the initial date
        dialog.datePicker.init(year, month, day, null)
        // Show the dialog.
        dialog.show()
    }

    // Interface to invoke on the date selection
    interface OnDateSetCallback {
        /**
         * Arguments are ordered day, month, year, the reverse of DatePicker's order.
         */
        fun onDateSet(day: Int, month: Int, year: Int)
    }
}
