package listeners

/** Hears that a post was deleted from its detail screen. */
interface FeedActionListener {
    fun onFeedDeleted(position: Int, message: String)
}
