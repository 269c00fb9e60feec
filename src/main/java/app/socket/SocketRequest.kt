package app.socket

import dd.b_2

/**
 * Outgoing socket message. eventId and organiserId are Any?, so text or numbers both fit;
 * timeStamp defaults to 0.
 */
data class SocketRequest(
    @b_2("timeStamp") var timeStamp: Long? = 0L,
    @b_2("eventId") var eventId: Any? = null,
    @b_2("organiserId") var organiserId: Any? = null,
    @b_2("data") var data: SocketData? = null,
    @b_2("context") var context: String? = null,
    @b_2("contextId") var contextId: String? = null,
    @b_2("to") var to: String? = null,
    @b_2("type") var type: String? = null
)
