package interfaces

/** Told of the item picked from a list. */
interface SelectionCallback<T> {
    fun onSelected(item: T)
}
