package app.socket

import android.content.Context
import app.datetime.AppPreferences
import com.torritra.di.Store
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject

/**
 * The app's socket and the handlers that DefaultSocketSession registers on it. The socket goes to
 * Store.socketUrl with SocketAuth's auth payload and is kept in SocketAuth.socket. The handshake
 * stores the server's socketSessionId, which the next connection sends back.
 */
class SocketListeners(context: Context) {
    private val preferences = AppPreferences.getInstance(context)

    val socket: Socket = IO.socket(
        Store.socketUrl,
        // The auth map is sent as JSON: nested maps and arrays pass through although the option
        // is typed as strings.
        @Suppress("UNCHECKED_CAST")
        IO.Options.builder().setAuth(SocketAuth.buildAuthPayload(context) as Map<String, String>).build()
    ).also { SocketAuth.socket = it }

    val connectListener = Emitter.Listener { println("Socket connected to ${Store.socketUrl}") }

    val connectErrorListener = Emitter.Listener { args -> println("Socket connect error: ${args.firstOrNull()}") }

    val handShakeSuccessListener = Emitter.Listener { args ->
        val sessionId = (args.firstOrNull() as? JSONObject)?.optString("socketSessionId")
        if (!sessionId.isNullOrEmpty()) preferences?.putString("SocketSessionId", sessionId)
    }
}
