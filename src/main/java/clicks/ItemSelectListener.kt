package clicks

/** Told which entry of a [ListAdapter] was picked. */
interface ItemSelectListener {
    fun onItemSelected(item: String)
}
