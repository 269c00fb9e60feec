package com.torritra.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import app.datetime.CalendarItemClickListener
import app.datetime.CalendarItemLongClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A month calendar: the month's name, then its days in a grid of six weeks (with the days of the
 * neighbouring months that fill the first and last weeks, greyed). A tap on a day tells
 * [listener], within [minDate]..[maxDate] unless [restriction] is set; the screen moves [calendar]
 * between months and calls [setupCalendar] (or [refresh]) to rebuild the grid.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Told of the day tapped, and of a long press on a day. */
    interface DateListener {
        fun onDateSelected(date: Date)
        fun onDateLongClick()
    }

    var listener: DateListener? = null

    /** When not empty, every day can be picked, whatever [minDate] and [maxDate] say. */
    var restriction: String = ""

    /** The first and last days that can be picked, in milliseconds. */
    var minDate: Long = Long.MIN_VALUE
    var maxDate: Long = Long.MAX_VALUE

    /** The month shown. */
    val calendar: Calendar = Calendar.getInstance()

    var dateAdapter: DateAdapter? = null

    private val monthTitle = TextView(context)
    private val daysGrid = GridView(context)

    init {
        orientation = VERTICAL
        monthTitle.gravity = Gravity.CENTER
        monthTitle.setTypeface(monthTitle.typeface, Typeface.BOLD)
        addView(monthTitle, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        daysGrid.numColumns = DAYS_IN_WEEK
        daysGrid.onItemClickListener = CalendarItemClickListener(this)
        daysGrid.onItemLongClickListener = CalendarItemLongClickListener(this)
        addView(daysGrid, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setupCalendar()
    }

    /** Rebuilds the grid for the month of [calendar]. */
    fun setupCalendar() {
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.clone() as Calendar
        day.set(Calendar.DAY_OF_MONTH, 1)
        day.set(Calendar.HOUR_OF_DAY, 0)
        day.set(Calendar.MINUTE, 0)
        day.set(Calendar.SECOND, 0)
        day.set(Calendar.MILLISECOND, 0)
        val offset = (day.get(Calendar.DAY_OF_WEEK) - day.firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK
        day.add(Calendar.DAY_OF_MONTH, -offset)
        val dates = ArrayList<Date>()
        repeat(DAYS_IN_WEEK * WEEKS_SHOWN) {
            dates.add(day.time)
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        monthTitle.text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.time)
        dateAdapter = DateAdapter(context, dates, month)
        daysGrid.adapter = dateAdapter
    }

    fun refresh() = setupCalendar()

    /** The days of the grid; the one at [selectedPosition] is marked. */
    class DateAdapter(context: Context, dates: List<Date>, private val month: Int) :
        ArrayAdapter<Date>(context, 0, dates) {

        var selectedPosition = -1

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView as? TextView ?: TextView(context).apply {
                gravity = Gravity.CENTER
                setPadding(0, PADDING, 0, PADDING)
            }
            val day = Calendar.getInstance()
            day.time = getItem(position)!!
            view.text = day.get(Calendar.DAY_OF_MONTH).toString()
            view.setTextColor(if (day.get(Calendar.MONTH) == month) Color.BLACK else Color.GRAY)
            view.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
            view.isSelected = position == selectedPosition
            return view
        }

        private companion object {
            const val PADDING = 16
        }
    }

    private companion object {
        const val DAYS_IN_WEEK = 7
        const val WEEKS_SHOWN = 6
    }
}
