package com.torritra.models.livestatus

data class LiveStatusCallResponse(
    // The badge counts arrive as a nested "count" object holding notificationCount and chatCount;
    // no separate count type is listed, so the same class is reused for it.
    val count: LiveStatusCallResponse? = null,
    val notificationCount: Int? = null,
    val chatCount: Int? = null,
    val agendaIsLive: Boolean? = null,
    val roomIsLive: Boolean? = null,
    val loungeIsLive: Boolean? = null
) {
    fun isLoungeLive(): Boolean? = loungeIsLive
}
