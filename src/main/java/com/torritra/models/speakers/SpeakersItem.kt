package com.torritra.models.speakers

// Fields plus getters: some Kotlin callers read item.name, others call item.getName().
data class SpeakersItem(
    var speakerId: Int? = null,
    @JvmField var name: String? = null,
    @JvmField var shortDesc: String? = null,
    @JvmField var profileImg: String? = null
) {
    /** The speaker's id as text, as the speaker lists read it. */
    val id: String?
        get() = speakerId?.toString()

    fun getName(): String? = name

    fun getShortDesc(): String? = shortDesc

    fun getProfileImg(): String? = profileImg
}
