package com.torritra.models.dorteRex

// One chat message of a session or group chat.
data class MessagesItem(
    val id: String? = null,
    val userId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val profilePictures: ProfilePictures? = null,
    val userType: String? = null,
    val message: String? = null,
    val title: String? = null,
    val eventId: Int? = null,
    val createdAt: Long? = null,
    val localCreatdAt: Long? = null,
    val mediaId: String? = null,
    val mediaProvider: String? = null,
    val mBlocks: ArrayList<MetaBlocksResponse>? = null,
    val reactions: ArrayList<ReactionsItem>? = null,
    // Reaction types the signed-in user has given this message.
    val userReaction: List<String>? = null,
    val isPinned: Boolean? = null,
    // The pin action the viewer's menu offers for this message ("PIN" or "UNPIN"); empty when
    // the message has no options menu.
    val action: String? = null
) {

    // UI-only state: whether the message is the one shown on the main stage.
    private var chatHighlighted: Boolean = false

    fun setChatHighlighted(highlighted: Boolean) {
        chatHighlighted = highlighted
    }

    fun isChatHighlighted(): Boolean = chatHighlighted

    // Aliases for Kotlin callers that use getter-call syntax; the JVM names avoid a clash with
    // the property getters.
    @JvmName("idValue")
    fun getId(): String? = id

    @JvmName("messageValue")
    fun getMessage(): String? = message

    @JvmName("mediaIdValue")
    fun getMediaId(): String? = mediaId

    @JvmName("mediaProviderValue")
    fun getMediaProvider(): String? = mediaProvider
}
