package listeners

/** Told the sort order picked in the sort dialog, by its value. */
interface SortChangeListener {
    fun onSortChanged(selectedSortBy: Int)
}
