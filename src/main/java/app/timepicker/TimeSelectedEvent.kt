package app.timepicker

/**
 * Posted on the event bus when a date and time are picked: the picker's [title], the date
 * (yyyy-MM-dd), the two-digit hour and minute, and the meridiem ("AM" or "PM").
 */
data class TimeSelectedEvent(
    val title: String?,
    val date: String,
    val hour: String,
    val minute: String,
    val meridiem: String
)
