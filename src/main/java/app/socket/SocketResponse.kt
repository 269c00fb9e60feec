/*
 * Gson-mapped incoming socket message with SocketRequest's fields plus channel; defaults cover
 * absent keys, but explicit JSON nulls still arrive as null.
 */
package app.socket

import com.google.gson.annotations.SerializedName

data class SocketResponse(
    @SerializedName("timeStamp") val timeStamp: Long? = 0L,
    @SerializedName("eventId") val eventId: String? = "",
    @SerializedName("organiserId") val organiserId: String? = "",
    @SerializedName("data") val data: SocketResponseData? = null,
    @SerializedName("context") val context: String? = "",
    @SerializedName("contextId") val contextId: String? = "",
    @SerializedName("to") val to: String? = "",
    @SerializedName("type") val type: String? = "",
    @SerializedName("channel") val channel: String? = ""
)
