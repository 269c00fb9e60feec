/*
 * Handles taps on calendar cells. The tapped Date goes to the calendar view's listener, its
 * position becomes the adapter's selected position, and the grid is redrawn. Nothing happens when
 * the view has no listener.
 */
package app.datetime

import android.view.View
import android.widget.AdapterView
import com.torritra.utils.CalendarView
import java.util.Date

internal class CalendarItemClickListener(private val calendarView: CalendarView) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        calendarView.listener?.let { listener ->
            val clickedDate = parent.getItemAtPosition(position) as Date
            // With an empty restriction, a date is accepted only if its millis lie within minDate
            // to maxDate, inclusive; otherwise every date is accepted.
            if (calendarView.restriction.isEmpty()) {
                if (calendarView.minDate <= clickedDate.time && clickedDate.time <= calendarView.maxDate) {
                    listener.onDateSelected(clickedDate)
                    calendarView.dateAdapter!!.selectedPosition = position
                    calendarView.dateAdapter!!.notifyDataSetChanged()
                }
            } else {
                listener.onDateSelected(clickedDate)
                calendarView.dateAdapter!!.selectedPosition = position
                calendarView.dateAdapter!!.notifyDataSetChanged()
            }
        }
    }
}
