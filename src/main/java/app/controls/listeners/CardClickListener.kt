package app.controls.listeners

import android.view.View
import android.widget.TextView
import app.datetime.DatePickerHelper
import java.util.Calendar

/**
 * A click listener that gets only a number; kind 0 is the controls screen's date picker preview,
 * which opens the date picker on today's date; the date picked shows on the preview button.
 */
class CardClickListener(private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val context = v.context
                val today = Calendar.getInstance()
                DatePickerHelper(context).show(
                    today.get(Calendar.DAY_OF_MONTH),
                    today.get(Calendar.MONTH),
                    today.get(Calendar.YEAR),
                    object : DatePickerHelper.OnDateSetCallback {
                        override fun onDateSet(day: Int, month: Int, year: Int) {
                            (v as TextView).text = "$day/${month + 1}/$year"
                        }
                    }
                )
            }
        }
    }
}
