package com.torritra.hdscomponents.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/** Pixels for [dp] density-independent pixels, rounded. */
fun Resources.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).roundToInt()

/** A shape filled with this colour; see [HelperFunctionality.createBackground]. */
fun Int.changeColorBackground(strokeColor: Int, strokeWidth: Int, cornerRadius: Float, shape: Int): GradientDrawable =
    HelperFunctionality.createBackground(this, strokeColor, strokeWidth, cornerRadius, shape)

object HelperFunctionality {

    @JvmStatic
    fun dpToPx(resources: Resources, dp: Int): Int = resources.dpToPx(dp)

    /**
     * A [shape] (GradientDrawable.RECTANGLE, OVAL…) filled with [fillColor], with a [strokeWidth]
     * px outline in [strokeColor] and [cornerRadius] px corners.
     */
    @JvmStatic
    fun createBackground(fillColor: Int, strokeColor: Int, strokeWidth: Int, cornerRadius: Float, shape: Int): GradientDrawable =
        GradientDrawable().apply {
            this.shape = shape
            setColor(fillColor)
            this.cornerRadius = cornerRadius
            setStroke(strokeWidth, strokeColor)
        }

    /** Puts [text] on the TextView [textViewId] inside [parent], when it holds one. */
    @JvmStatic
    fun textViewHandler(textViewId: Int, parent: View, text: String) {
        parent.findViewById<TextView>(textViewId)?.text = text
    }

    /**
     * Opens a date picker that offers only [selectableDates] ("yyyy-MM-dd", in [timeZone]) up to
     * [end], starting on [selection]; the picked day goes to [onDateSelected] as the epoch millis
     * of its start in [timeZone].
     */
    fun showDatePicker(
        context: Context,
        fragmentManager: FragmentManager,
        selectableDates: List<String>,
        end: Long,
        selection: Long,
        timeZone: TimeZone,
        onDateSelected: (Long) -> Unit
    ) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        format.timeZone = timeZone
        val utcFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        // The picker works on UTC midnights, so each day is carried across as its date text.
        val allowedDays = selectableDates.mapNotNull { runCatching { utcFormat.parse(it)?.time }.getOrNull() }.toSet()
        val constraints = CalendarConstraints.Builder()
            .setEnd(utcFormat.parse(format.format(end))?.time ?: end)
            .setValidator(SelectableDaysValidator(allowedDays))
            .build()
        val picker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraints)
            .setSelection(utcFormat.parse(format.format(selection))?.time ?: selection)
            .build()
        picker.addOnPositiveButtonClickListener { utcDay ->
            format.parse(utcFormat.format(utcDay))?.time?.let(onDateSelected)
        }
        picker.show(fragmentManager, context.javaClass.simpleName + "DatePicker")
    }
}

/** Lets the date picker offer only the given UTC midnights. */
internal class SelectableDaysValidator(private val days: Set<Long>) : CalendarConstraints.DateValidator {

    override fun isValid(date: Long): Boolean = date in days

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLongArray(days.toLongArray())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectableDaysValidator> {
            override fun createFromParcel(source: Parcel) =
                SelectableDaysValidator(source.createLongArray()?.toSet() ?: emptySet())

            override fun newArray(size: Int) = arrayOfNulls<SelectableDaysValidator>(size)
        }
    }
}
