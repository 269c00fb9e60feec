package baseadapter

/** Told which row of a list was tapped, by the row's data holder. */
interface OnItemClickListener {
    fun <DH : Any> onItemClicked(holder: DH)
}
