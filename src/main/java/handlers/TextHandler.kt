package handlers

/** Takes a text once it is ready (a typed value, a picked file's name...). */
fun interface TextHandler {
    fun handle(text: String)

    /** Keeps the handler that a posted task hands the text to. */
    class Holder(@JvmField val handler: TextHandler)
}
