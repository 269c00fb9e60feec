package com.torritra.models.meeting

data class ListSchedule(
    val id: String = "",
    val requestedBy: String = "",
    val target: String? = null,
    val requestedUser: TargetUser? = null,
    val targetUser: TargetUser? = null,
    var meetingStatus: String? = null,
    val message: String? = null,
    val meetingStartTimeMilli: Long? = null,
    val meetingEndTimeMilli: Long? = null,
    val isOnsite: Boolean? = null,
    val location: CheckLocationResponse? = null,
    val meetingLocation: String? = null
) {
    // Some Kotlin callers read the times through these Java-style accessors. Each has its own JVM
    // name so it does not clash with the generated property getter.
    @JvmName("startTimeMilli")
    fun getMeetingStartTimeMilli(): Long? = meetingStartTimeMilli

    @JvmName("endTimeMilli")
    fun getMeetingEndTimeMilli(): Long? = meetingEndTimeMilli
}
