/*
 * Gson-mapped outgoing socket message whose properties are all mutable, so a request can be filled
 * in step by step; eventId and organiserId accept any type.
 */
package app.socket

import com.google.gson.annotations.SerializedName

data class SocketRequest(
    @SerializedName("timeStamp") var timeStamp: Long? = 0L,
    @SerializedName("eventId") var eventId: Any? = null,
    @SerializedName("organiserId") var organiserId: Any? = null,
    @SerializedName("data") var data: SocketResponseData? = null,
    @SerializedName("context") var context: String? = null,
    @SerializedName("contextId") var contextId: String? = null,
    @SerializedName("to") var to: String? = null,
    @SerializedName("type") var type: String? = null
)
