package app.socket

import com.google.gson.Gson
import config.EventConfig
import io.socket.client.Socket
import org.json.JSONObject

/**
 * One channel of the app's socket: the updates for a context ("globalConfig", "session", "room",
 * "booth") and its id. The server names it context_contextId, or context_eventId when the id is
 * empty, and sends its frames to SocketAuth.eventHandler while the channel is subscribed.
 */
class SocketChannel(private val socket: Socket, private val context: String, private val contextId: String) {

    fun subscribe() {
        socket.emit("subscribe", request())
    }

    fun unsubscribe() {
        socket.emit("unsubscribe", request())
    }

    private fun request() = JSONObject(
        Gson().toJson(
            SocketRequest(
                timeStamp = System.currentTimeMillis(),
                eventId = EventConfig.getEventId(),
                organiserId = EventConfig.organiserId,
                context = context,
                contextId = contextId
            )
        )
    )
}
