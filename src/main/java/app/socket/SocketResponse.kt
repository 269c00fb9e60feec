package app.socket

import dd.b_2

/**
 * Incoming message. Unlike SocketRequest, ids are String and most fields default to empty text,
 * not null.
 */
data class SocketResponse(
    @b_2("timeStamp") val timeStamp: Long? = 0L,
    @b_2("eventId") val eventId: String? = "",
    @b_2("organiserId") val organiserId: String? = "",
    @b_2("data") val data: SocketResponseData? = null,
    @b_2("context") val context: String? = "",
    @b_2("contextId") val contextId: String? = "",
    @b_2("to") val to: String? = "",
    @b_2("type") val type: String? = ""
)
