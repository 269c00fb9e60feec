package com.torritra.models.people

import com.torritra.models.speakers.SpeakersItem

// Callers read these through getters (data.getName(), getStartTimeMilli()), so each field
// also has a getter function.
data class AgendasItem(
    @JvmField var name: String? = null,
    @JvmField var location: String? = null,
    @JvmField var startTimeMilli: Long? = null,
    @JvmField var endTimeMilli: Long? = null,
    @JvmField var speakers: List<SpeakersItem?>? = null,
    // The session's id, which its row opens the session screen with.
    @JvmField var id: Int? = null
) {
    fun getName(): String? = name

    fun getLocation(): String? = location

    fun getStartTimeMilli(): Long? = startTimeMilli

    fun getEndTimeMilli(): Long? = endTimeMilli

    fun getSpeakers(): List<SpeakersItem?>? = speakers
}
