package app.socket

import io.socket.client.Socket

class DefaultSocketSession(val listeners: SocketListeners) : SocketSession {

    /**
     * All handlers are registered before connect() runs.
     */
    override fun connect() {
        listeners.socket.apply {
            on(Socket.EVENT_CONNECT,listeners.connectListener)
            on(Socket.EVENT_CONNECT_ERROR,listeners.connectErrorListener)
            on("handShakeSuccess",listeners.handShakeSuccessListener)
            // register the broadcast listener only if none is registered yet
            if (!hasListeners("torritraBroadcast")){
                on("torritraBroadcast", SocketAuth.eventHandler)
            }

            connect()
        }
    }
    override fun getSocket(): Socket {
        return listeners.socket
    }

    /**
     * Removing every listener also drops the broadcast one, so the next connect registers the
     * handler again.
     */
    override fun disconnect() {
        listeners.socket.apply {
            off("torritraBroadcast")
            off()
        }
        listeners.socket.disconnect()
    }
}
