/*
 * Converts between epoch milliseconds and display text for the current event, using per-event
 * settings from AppPreferences. Those settings are the locale stored under
 * LOCALE_BY_EVENT_<eventId> ("EN" when absent), the zone name read by getUserTimeZone, and the
 * 12/24-hour flag read by getTimePattern and getDateTimeFormat. Each call builds its own
 * SimpleDateFormat, so no formatter state is shared between calls. Several methods also call
 * Locale.setDefault with the event locale, which changes the process-wide default that later code
 * picks up, including the hourFormat overload of formatTime. Labels such as today, tomorrow and
 * time left come from string resources.
 */
package app.datetime

import android.annotation.SuppressLint
import android.content.Context
import com.torritra.application.TorritraApplicationClass
import com.torritra.cxfssummit.R
import config.EventConfig
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

object DateTimeUtils {
    /**
     * Parses dateToConvert with the given pattern in the event locale and the user zone; text that
     * does not match throws ParseException to the caller, as nothing here catches it.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertDateToMillis(context: Context, dateToConvert: String, format: String): Long {
        val eventId = EventConfig.getEventId()
        // The event locale is read through the application context rather than the passed one; a
        // missing key or absent preferences give "EN".
        val localeByEvent = AppPreferences.getInstance(TorritraApplicationClass.getContext())
            ?.getString("LOCALE_BY_EVENT_" + eventId, "EN") ?: "EN"
        val locale = Locale(localeByEvent)
        val sdf = SimpleDateFormat(format, locale)
        sdf.timeZone = getUserTimeZone(context)
        return sdf.parse(dateToConvert).time
    }

    /**
     * Same parse as convertDateToMillis, but it also makes the event locale the JVM default before
     * parsing.
     */
    fun parseDateToMillis(context: Context, date: String, pattern: String): Long {
        val eventId = EventConfig.getEventId()
        val localeByEvent = AppPreferences.getInstance(TorritraApplicationClass.getContext())
            ?.getString("LOCALE_BY_EVENT_" + eventId, "EN") ?: "EN"
        val locale = Locale(localeByEvent)
        Locale.setDefault(locale)
        val format: DateFormat = SimpleDateFormat(pattern, locale)
        format.timeZone = getUserTimeZone(context)
        val formatted: Date = format.parse(date)
        return formatted.time
    }

    /**
     * Formats an instant as day/month/year by default; with changeTimeZone false the formatter
     * keeps the device default zone instead of the user zone.
     */
    fun formatDate(
        timeInMillis: Long,
        context: Context,
        dateFormate: String = "dd/MM/yyyy",
        changeTimeZone:Boolean = true,
    ): String {

        val eventId = EventConfig.getEventId()
        val localeByEvent = AppPreferences.getInstance(TorritraApplicationClass.getContext())
            ?.getString("LOCALE_BY_EVENT_" + eventId, "EN") ?: "EN"
        val locale = Locale(localeByEvent)
        val format: DateFormat = SimpleDateFormat(dateFormate, locale)
        if(changeTimeZone)
            format.timeZone = getUserTimeZone(context)
        println("timings = " + format.format(timeInMillis))
        return format.format(timeInMillis)
    }
    /**
     * The pattern is fixed at 24-hour "HH:mm" and, unlike formatTime, no zone is set, so the hour
     * shown is the device default zone's.
     */
    fun formatHourMinute(
        context: Context,
        timeInMillis: Long,
    ): String {
        val eventId = EventConfig.getEventId()
        val localeByEvent = AppPreferences.getInstance(TorritraApplicationClass.getContext())
            ?.getString("LOCALE_BY_EVENT_" + eventId, "EN") ?: "EN"
        val locale = Locale(localeByEvent)
        val format: DateFormat = SimpleDateFormat("HH:mm", locale)
        println("timings = " + format.format(timeInMillis))
        return format.format(timeInMillis)
    }

    /**
     * Shifts an instant so that its wall-clock time in the device default zone equals its
     * wall-clock time in the user zone, to the minute. Example: with the user zone three hours
     * ahead of the device, 10:00 device time formats as 13:00, which is parsed back as 13:00
     * device time.
     */
    fun toDateObject(context: Context, timeInMillis: Long, changeTimeZone: Boolean): Date {
        val dateTimeStr =
            formatTimestamp(timeInMillis, context, "yyyy-MM-dd hh:mm a", changeTimeZone)

        return try {
            val eventId = EventConfig.getEventId()
            val localeByEvent = AppPreferences.getInstance(TorritraApplicationClass.getContext())
                ?.getString("LOCALE_BY_EVENT_" + eventId, "EN") ?: "EN"
            val locale = Locale(localeByEvent)
            Locale.setDefault(locale)
            // No zone is set here, so parsing uses the default zone captured when the formatter is
            // built; seconds and milliseconds are lost because the pattern stops at minutes.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", locale)
            val formatted = format.parse(dateTimeStr)
            formatted
        } catch (e: Exception) {
            Date()
        }
    }

    /**
     * Returns the minutes to add to the selected time to reach a slot boundary, where boundaries
     * fall every timeDurationNewSlot minutes counting from the event start. Both calendars use the
     * device default zone.
     */
    fun alignEventStartTime(
        eventStartDateMilli: Long,
        selectedDateMilli: Long,
        timeDurationNewSlot: Int,
        isEditEventCase: Boolean,
        editEventSlotDateCal: Calendar?,
    ): Int {
        var eventStartDate = eventStartDateMilli
        println("Event start milli - $eventStartDate selectedDateMilli - $selectedDateMilli")
        val eventStartCal: Calendar = Calendar.getInstance()
        eventStartCal.timeInMillis = eventStartDate
        val calendarSelected: Calendar = Calendar.getInstance()
        calendarSelected.timeInMillis = selectedDateMilli
        calendarSelected[Calendar.SECOND] = 0
        val selectedDateOrigin = calendarSelected.get(Calendar.DAY_OF_MONTH)
        println("Event start milli - selected Date = $selectedDateOrigin full date = ${calendarSelected.time}")
        // Outside edit mode the selected day is reset to midnight, so the offset is measured from
        // the start of that day; in edit mode the selected hour and minute are kept.
        if (!isEditEventCase) {
            calendarSelected[Calendar.DAY_OF_MONTH] = selectedDateOrigin
            calendarSelected[Calendar.HOUR_OF_DAY] = 0
            calendarSelected[Calendar.MINUTE] = 0
            calendarSelected[Calendar.SECOND] = 0
        }
        println("Event start milli - previous Date = ${calendarSelected.get(Calendar.DAY_OF_MONTH)}")

        eventStartDate = eventStartCal.timeInMillis

        // Fractional number of slots between the two instants. Example: event start 09:10,
        // selected midnight, 30-minute slots: -550 / 30 = -18.333, rounded to -18, leaving 0.333,
        // and 30 × 0.333 rounds to 10 minutes.
        val remainder: Double =
            (calendarSelected.timeInMillis - eventStartDate).toDouble() / (timeDurationNewSlot * 60 * 1000)
        val roundUpValue = remainder.roundToInt()
        val remainderValue = roundUpValue - remainder
        println("Event start milli - remainder = $remainderValue")
        var finalValue = (timeDurationNewSlot * remainderValue).roundToInt()
        println("Event start milli11 - ceiling value = $finalValue")
        // A negative fraction means rounding went past the boundary, and adding one slot moves
        // forward to the next. Example: start 09:20 gives -18.667, rounded to -19, fraction
        // -0.333, so -10 minutes, then 20.
        if (remainderValue < 0)
            finalValue += timeDurationNewSlot
        // In edit mode the offset is added to the selected minute and written into
        // editEventSlotDateCal along with the 12-hour HOUR field; a minute of 60 or more carries
        // into the hour because Calendar is lenient by default.
        if (isEditEventCase) {
            finalValue += calendarSelected.get(Calendar.MINUTE)
            editEventSlotDateCal?.set(Calendar.HOUR, calendarSelected.get(Calendar.HOUR))
            editEventSlotDateCal?.set(Calendar.MINUTE, finalValue)
            editEventSlotDateCal?.set(Calendar.SECOND, 0)
        }
        println("Event start milli - remainder = $finalValue")
        return finalValue
    }

    /**
     * Today and yesterday are decided by comparing calendar days in the user zone.
     * Anything else is formatted with dateFormat.
     */
    fun formatRelativeDay(context: Context, dateFormat: String, fromDate: Date): String {
        val cal = Calendar.getInstance()
        cal.time = fromDate
        // Setting the zone after the time keeps the instant and recomputes the fields, so the day
        // compared is the day in the user zone.
        cal.timeZone = getUserTimeZone(context)
        val eventId = EventConfig.getEventId()
        val localeByEvent = AppPreferences.getInstance(TorritraApplicationClass.getContext())
            ?.getString("LOCALE_BY_EVENT_" + eventId, "EN") ?: "EN"
        Locale.setDefault(Locale(localeByEvent))
        val now = Calendar.getInstance().apply {
            timeZone = getUserTimeZone(context)
        }
        return when {
            isSameCalendarDay(now, cal) -> context.getString(R.string.TODAY)
            // Subtracting one day from a copy of now handles month and year boundaries: on the
            // first day of a year, yesterday has the previous YEAR and that year's last
            // DAY_OF_YEAR.
            isSameCalendarDay((now.clone() as Calendar).apply { add(Calendar.DATE, -1) }, cal) -> context.getString(R.string.YESTERDAY)
            else -> {
                val format: DateFormat = SimpleDateFormat(dateFormat,  Locale(localeByEvent))
                format.timeZone = getUserTimeZone(context)
                format.format(cal.time)
            }
        }
    }


    /**
     * Both fields are read in each calendar's own zone, so a caller must give both calendars the
     * same zone to compare calendar days.
     */
    private fun isSameCalendarDay(a: Calendar, b: Calendar): Boolean =
        a[Calendar.YEAR] == b[Calendar.YEAR] && a[Calendar.DAY_OF_YEAR] == b[Calendar.DAY_OF_YEAR]

    /**
     * Gives the day and month with an English ordinal suffix, such as "21st" or "11th", optionally
     * followed by ", " and the year. The locale comes from MessageHelper rather than the event
     * preference.
     */
    fun formatOrdinalDate(context: Context, fromDate: Long, includeYear: Boolean): String {
        val appLocale = MessageHelper.getLocale()
        Locale.setDefault(appLocale)
        val date = Date(fromDate)
        val format: DateFormat = SimpleDateFormat("d", appLocale)
        format.timeZone = getUserTimeZone(context)
        val dayStr: String = format.format(date)
        // The suffix follows the unpadded day text: 1, 21 and 31 take st; 2 and 22 take nd; 3 and
        // 23 take rd; 11, 12, 13 and all others take th. The output pattern pads with dd, so day 1
        // prints as "01st".
        val dateModifiedPattern = when {
            dayStr.endsWith("1") && !dayStr.endsWith("11") -> SimpleDateFormat("dd'st' MMM", appLocale)
            dayStr.endsWith("2") && !dayStr.endsWith("12") -> SimpleDateFormat("dd'nd' MMM", appLocale)
            dayStr.endsWith("3") && !dayStr.endsWith("13") -> SimpleDateFormat("dd'rd' MMM", appLocale)
            else -> SimpleDateFormat("dd'th' MMM", appLocale)
        }
        dateModifiedPattern.timeZone = getUserTimeZone(context)
        var formattedDate = dateModifiedPattern.format(date)
        if (includeYear) {
            val yearFormat: DateFormat = SimpleDateFormat("yyyy", MessageHelper.getLocale())
            yearFormat.timeZone = getUserTimeZone(context)
            formattedDate = "$formattedDate, ${yearFormat.format(date)}"
        }
        return formattedDate
    }

    /**
     * Formats an instant with any pattern in the event locale and returns an empty string when
     * anything throws, for example on an invalid pattern. It also sets the JVM default locale, and
     * toDateObject, isSameDay and formatDateLabel build on it.
     */
    fun formatTimestamp(
        timestamp: Long,
        context: Context,
        timeFormat: String,
        changeTimeZone:Boolean,
    ): String {
        return try {
            val eventId = EventConfig.getEventId()
            val localeByEvent = AppPreferences.getInstance(TorritraApplicationClass.getContext())
                ?.getString(
                    "LOCALE_BY_EVENT_" + eventId,
                    "EN"
                ) ?: "EN"
            val locale = Locale(localeByEvent)
            Locale.setDefault(locale)
            val date = Date(timestamp)
            val format: DateFormat = SimpleDateFormat(timeFormat, locale)
            if(changeTimeZone)
                format.timeZone = getUserTimeZone(context)
            val formattedTime: String = format.format(date)
            formattedTime
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Date-time pattern for the event: 12-hour with AM/PM unless the IS_24_HOUR_FORMAT_<eventId>
     * flag is true, and missing preferences count as 12-hour. getTimeInMillis parses with this
     * pattern, so text must be written in it to read back.
     */
    fun getDateTimeFormat(context: Context): String {
        var datePattern = "yyyy-MM-dd hh:mm a"
        val appSharedPref = AppPreferences.getInstance(context)
        if (appSharedPref != null && appSharedPref.getBoolean("IS_24_HOUR_FORMAT_" + EventConfig.getEventId(), false))
            datePattern = "yyyy-MM-dd HH:mm"
        return datePattern
    }

    /**
     * Ordinal day, short month and the event time pattern in one string, with the same suffix
     * rules as formatOrdinalDate but in the event locale. Example: day 2 in 24-hour mode gives
     * "02nd", then the month and an "HH:mm" time.
     */
    fun formatOrdinalDateTime(fromDate: Long, context: Context): String {
        val eventId = EventConfig.getEventId()
        val localeByEvent = AppPreferences.getInstance(TorritraApplicationClass.getContext())
            ?.getString("LOCALE_BY_EVENT_" + eventId, "EN") ?: "EN"
        val locale = Locale(localeByEvent)
        Locale.setDefault(locale)
        val date = Date(fromDate)
        val format: DateFormat = SimpleDateFormat("d", locale)
        format.timeZone = getUserTimeZone(context)
        val dayStr: String = format.format(date)
        val timeFormat = getTimePattern(context)
        val dateModifiedPattern = when {
            dayStr.endsWith("1") && !dayStr.endsWith("11") -> SimpleDateFormat(
                "dd'st' MMM $timeFormat",
                locale
            )
            dayStr.endsWith("2") && !dayStr.endsWith("12") -> SimpleDateFormat(
                "dd'nd' MMM $timeFormat",
                locale
            )
            dayStr.endsWith("3") && !dayStr.endsWith("13") -> SimpleDateFormat(
                "dd'rd' MMM $timeFormat",
                locale
            )
            else -> SimpleDateFormat("dd'th' MMM $timeFormat", locale)
        }
        dateModifiedPattern.timeZone = getUserTimeZone(context)
        var formattedDate = dateModifiedPattern.format(date)
        return formattedDate
    }

    /**
     * Only counts above 1 get the plural label, so 0 and negative counts get the singular HOUR
     * string.
     */
    fun getHoursLabel(context: Context, hours: Int) =
        if (hours > 1) context.getString(R.string.HOURS) else context.getString(R.string.HOUR)


    /**
     * Time part matching getDateTimeFormat, chosen by the same per-event 24-hour flag.
     */
    fun getTimePattern(context: Context): String {
        var timePattern = "hh:mm a"
        val appSharedPref = AppPreferences.getInstance(context)
        if (appSharedPref != null && appSharedPref.getBoolean("IS_24_HOUR_FORMAT_" + EventConfig.getEventId(), false))
            timePattern = "HH:mm"
        return timePattern
    }

    /**
     * Time zone for the user-facing conversions: the ID stored under TimeZoneName_<eventId>, or
     * the device default when that ID is empty or preferences are absent. TimeZone.getTimeZone
     * returns GMT for an ID it does not recognise.
     */
    fun getUserTimeZone(context: Context): TimeZone {
        val appSharedPref = AppPreferences.getInstance(context)
        var cityName = ""
        if (appSharedPref != null)
            cityName = appSharedPref.getString("TimeZoneName_" + EventConfig.getEventId(), "") ?: ""
        return when (cityName.length) {
            0 -> TimeZone.getDefault()
            else -> TimeZone.getTimeZone(cityName)
        }
    }

    /**
     * Reads dateTime in the getDateTimeFormat pattern, the event locale and the given zone, so it
     * round-trips text written with that pattern. Text that does not parse gives 0.
     */
    fun getTimeInMillis(context: Context, dateTime: String, timeZone: TimeZone): Long {
        val eventId = EventConfig.getEventId()
        val localeByEvent = AppPreferences.getInstance(TorritraApplicationClass.getContext())
            ?.getString("LOCALE_BY_EVENT_" + eventId, "EN") ?: "EN"
        val format: DateFormat = SimpleDateFormat(getDateTimeFormat(context), Locale(localeByEvent))
        format.timeZone = timeZone
        return try {
            format.parse(dateTime)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    /**
     * Same plural rule as getHoursLabel: only counts above 1 use LBL_MINS.
     */
    fun getMinutesLabel(context: Context, minutes: Int) =
        if (minutes > 1)
            context.getString(R.string.LBL_MINS) else context.getString(R.string.MIN)

    /**
     * Splits a duration into [days, hours, minutes], each one the remainder within its larger
     * unit, with seconds dropped. Example: 90,061,000 ms is 1 day 1 h 1 min 1 s and gives [1, 1,
     * 1].
     */
    fun splitDuration(milliSeconds: Long, context: Context): ArrayList<Int> {
        val timeLeft = ArrayList<Int>()
        try {
            val dayDiff = TimeUnit.MILLISECONDS.toDays(milliSeconds).toInt()
            // Hours left after whole days, and below that minutes left after whole hours; TimeUnit
            // truncates toward zero, so a negative duration gives non-positive parts.
            val hoursDiff = (TimeUnit.MILLISECONDS.toHours(milliSeconds)
                    - TimeUnit.DAYS.toHours(dayDiff.toLong())).toInt()
            val minutesDiff = (TimeUnit.MILLISECONDS.toMinutes(milliSeconds) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds))).toInt()
            timeLeft.add(dayDiff)
            timeLeft.add(hoursDiff)
            timeLeft.add(minutesDiff)

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return timeLeft
    }

    fun formatTime(
        timeInMillis: Long,
        context: Context,
        changeTimeZone: Boolean = true,
        isSessionTimeFormat: Boolean = true,
    ): String {
        val pattern = if (isSessionTimeFormat) getTimePattern(context) else "HH:mm"
        val eventId = EventConfig.getEventId()
        val localeByEvent = AppPreferences.getInstance(TorritraApplicationClass.getContext())
            ?.getString("LOCALE_BY_EVENT_" + eventId, "EN") ?: "EN"
        val locale = Locale(localeByEvent)
        Locale.setDefault(locale)

        val date = Date(timeInMillis)
        val format: DateFormat = SimpleDateFormat(pattern, locale)
        val currTimeZone = getUserTimeZone(context)
        if (changeTimeZone)
            format.timeZone = currTimeZone
        val formattedTime: String = format.format(date)

        return formattedTime
    }

    /** [formatDate] of the date's instant in the default "dd/MM/yyyy" pattern, for Java callers. */
    @JvmStatic
    fun formatDate(date: Date, context: Context, changeTimeZone: Boolean): String =
        formatDate(date.time, context, changeTimeZone = changeTimeZone)

    /** [formatTime] of the date's instant in the event's time pattern, for Java callers. */
    @JvmStatic
    fun formatTime(date: Date, context: Context, changeTimeZone: Boolean): String =
        formatTime(date.time, context, changeTimeZone)

    /**
     * The time in the user's zone on a 12-hour ("hh:mm a") or 24-hour ("HH:mm") clock, as
     * hourFormat says; any value other than 12 gives the 24-hour clock.
     */
    fun formatTime(timeInMillis: Long, context: Context, hourFormat: Int): String {
        val pattern = if (hourFormat == 12) "hh:mm a" else "HH:mm"
        // Locale.getDefault() reflects the latest Locale.setDefault made by other methods here, so
        // the AM/PM text can follow the event locale.
        val format: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        format.timeZone = getUserTimeZone(context)
        return format.format(Date(timeInMillis))
    }

    /**
     * Returns only the day-of-month number as text, taken from the part of "d MMM" before the
     * first space, for example "7" from "7 Mar".
     */
    fun formatDayOfMonth(fromDate: Date, context: Context, changeTimeZone: Boolean): String {
        val eventId = EventConfig.getEventId()
        val localeByEvent = AppPreferences.getInstance(TorritraApplicationClass.getContext())
            ?.getString("LOCALE_BY_EVENT_" + eventId, "EN") ?: "EN"
        val locale = Locale(localeByEvent)
        val format: DateFormat = SimpleDateFormat("d MMM", locale)

        if (changeTimeZone)
            format.timeZone = getUserTimeZone(context)

        val tmpDate = format.format(fromDate)
        tmpDate.split(" ")
        return when (tmpDate.split(" ")[0] != null) {
            true -> tmpDate.split(" ")[0]
            false -> ""
        }
    }

    /**
     * Full weekday name in the event locale, in the user zone unless changeTimeZone is false.
     */
    fun formatWeekday(fromDate: Date, context: Context, changeTimeZone: Boolean): String {
        val eventId = EventConfig.getEventId()
        val localeByEvent = AppPreferences.getInstance(TorritraApplicationClass.getContext())
            ?.getString("LOCALE_BY_EVENT_" + eventId, "EN") ?: "EN"
        val locale = Locale(localeByEvent)
        val format: DateFormat = SimpleDateFormat("EEEE", locale)
        if (changeTimeZone)
            format.timeZone = getUserTimeZone(context)
        return format.format(fromDate)
    }


    /**
     * Picks the coarsest non-zero unit: days, then hours with optional minutes, then minutes,
     * which also covers zero and negative durations. Example: 1 day 13 hours becomes 2 days, while
     * 1 day 12 hours stays 1 day because the check is strictly above 12.
     */
    fun formatTimeLeft(milliSeconds: Long, context: Context): String {
        var days = 0
        var hours = 0
        var minutes = 0
        try {
            days = TimeUnit.MILLISECONDS.toDays(milliSeconds).toInt()
            hours = (TimeUnit.MILLISECONDS.toHours(milliSeconds) -
                    TimeUnit.DAYS.toHours(days.toLong())).toInt()
            minutes = (TimeUnit.MILLISECONDS.toMinutes(milliSeconds) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds))).toInt()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return if (days > 0) {
            // More than half a day left counts as one more day
            if (hours > 12) days++
            context.getString(
                R.string.TIME_LEFT,
                MessageHelper.getCharCountSuffix(days),
                if (days > 1) context.getString(R.string.DAYS) else context.getString(R.string.DAY)
            )
        } else if (hours > 0) {
            // Minutes are shown next to hours only when they are non-zero, so 2 h 0 min uses the
            // shorter TIME_LEFT form.
            when {
                minutes > 0 -> context.getString(
                    R.string.HOURS_MINS_LEFT,
                    hours.toString(),
                    getHoursLabel(context, hours),
                    minutes.toString(),
                    getMinutesLabel(context, minutes)
                )
                else -> context.getString(
                    R.string.TIME_LEFT,
                    hours.toString(),
                    getHoursLabel(context, hours)
                )
            }

        } else {
            context.getString(
                R.string.TIME_LEFT,
                MessageHelper.getCharCountSuffix(minutes), getMinutesLabel(context, minutes)
            )
        }

    }

    /**
     * True when dateMilli, epoch milliseconds as text, falls on the same user-zone calendar day as
     * now, compared through "dd MMMM yyyy" strings. Non-numeric text makes toLong throw
     * NumberFormatException.
     */
    fun isSameDay(context: Context, dateMilli: String): Boolean {
        val timeNow = formatTimestamp(
            Calendar.getInstance().timeInMillis,
            context,
            "dd MMMM yyyy",
            true
        )
        val timePassed =
            formatTimestamp(dateMilli.toLong(), context, "dd MMMM yyyy", true)
        println("Time Now milli=> ${Calendar.getInstance().timeInMillis} Date Passed => ${dateMilli.toLong()}")
        println("Time Now => $timeNow Date Passed => $timePassed")
        return timeNow == timePassed
    }

    /**
     * Label for an epoch-milliseconds string: TODAY, TOMORROW, or the date as "d MMM, yyyy". Past
     * days, including yesterday, get the plain date.
     */
    fun formatDateLabel(context: Context, dateMilli: String) : String {
        val timeNow = formatTimestamp(
            Calendar.getInstance().timeInMillis,
            context,
            "dd MMMM yyyy",
            true
        )
        val timePassed =
            formatTimestamp(dateMilli.toLong(), context, "dd MMMM yyyy", true)
        println("Time Now => $timeNow Date Passed => $timePassed")
        return when {
            timeNow == timePassed -> {
                context.resources.getString(R.string.TODAY)
            }
            else -> {
                // One day is added to now in the user zone, and the result is compared with the
                // target as dd/MM/yyyy text from formatDate, which also uses the user zone.
                val eventStartCal = Calendar.getInstance()
                eventStartCal.timeZone = getUserTimeZone(context)
                eventStartCal.add(Calendar.DATE,1)

                val passDayCal = Calendar.getInstance()
                passDayCal.timeZone = getUserTimeZone(context)
                // Only the instant of passDayCal is used, so its zone has no effect on formatDate.
                passDayCal.timeInMillis = dateMilli.toLong()

                val eventStartDate =
                    formatDate(eventStartCal.timeInMillis, context)
                val passDayDate = formatDate(passDayCal.timeInMillis, context)
                when (eventStartDate) {
                    passDayDate -> {
                        context.resources.getString(R.string.TOMORROW)
                    }
                    else -> formatTimestamp(dateMilli.toLong(), context, "d MMM, yyyy", true)
                }
            }
        }

    }
}
