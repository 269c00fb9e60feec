package app.listeners

/** Told of the URL of a link tapped in a text. */
interface LinkClickListener {
    fun onLinkClick(url: String)
}
