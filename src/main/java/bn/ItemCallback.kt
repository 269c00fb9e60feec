package bn

/** Hears the month and year picked in a month-year picker, the year first. */
interface ItemCallback<T> {
    fun onDateSelected(year: T, month: T)
}
