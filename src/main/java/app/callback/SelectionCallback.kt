package app.callback

/** Told of the item picked in a list, sheet or dialog. */
fun interface SelectionCallback {
    fun onSelected(value: Any?)
}
