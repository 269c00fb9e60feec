package runtime

/**
 * A box around one value, so that a listener built for a form row can read a view or a text that
 * the form fills in after the listener was made.
 */
class MutableRef<T>(@JvmField var value: T? = null)
