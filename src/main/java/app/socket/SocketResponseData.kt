package app.socket

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** The data of a socket frame: which kind of item it is about, and the change itself. */
data class SocketResponseData(
    @SerializedName("type") val type: String? = "",
    @SerializedName("payload") val payload: JsonObject? = null
)
