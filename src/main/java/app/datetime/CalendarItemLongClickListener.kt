/*
 * Handles long presses on calendar cells by calling the view listener's onDateLongClick. It
 * returns true to consume the press, or false when the view has no listener.
 */
package app.datetime

import android.view.View
import android.widget.AdapterView
import com.torritra.utils.CalendarView
import java.util.Date

internal class CalendarItemLongClickListener(private val calendarView: CalendarView) : AdapterView.OnItemLongClickListener {
    override fun onItemLongClick(parent: AdapterView<*>, view: View?, position: Int, id: Long): Boolean {
        calendarView.listener?.let { listener ->
            val clickedDate = parent.getItemAtPosition(position) as Date
            listener.onDateLongClick()
            return true
        } ?: return false
    }
}
