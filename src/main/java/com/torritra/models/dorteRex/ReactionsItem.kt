package com.torritra.models.dorteRex

data class ReactionsItem(
    val reactionType: String? = null,
    val count: Int? = null
) {

    // Alias for Kotlin callers that use getter-call syntax; the JVM name avoids a clash with the
    // property getter.
    @JvmName("reactionTypeValue")
    fun getReactionType(): String? = reactionType
}
