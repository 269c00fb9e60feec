package realtime

import app.socket.SocketSession

/**
 * The app's live connection to the socket server, over [session]; reconnect() starts it afresh,
 * with its handlers registered again, after the screen finds it dropped.
 */
class SocketConnection(private val session: SocketSession) {

    fun reconnect() {
        session.disconnect()
        session.connect()
    }
}
