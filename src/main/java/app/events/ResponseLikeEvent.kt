package app.events

/**
 * Posted on the event bus when a contest response is liked or unliked: the response's [id],
 * whether it is now liked ("YES" or "NO") and its new like count.
 */
data class ResponseLikeEvent(
    val id: String,
    val liked: String?,
    val likes: Int?
)
