package app.socket

import io.socket.client.Socket

class DefaultSocketSession(val listeners: SocketListeners) : SocketSession {

    /**
     * All handlers are registered before h() runs.
     */
    override fun connect() {
        listeners.socket.apply {
            c(Socket.EVENT_CONNECT,listeners.connectListener)
            c(Socket.EVENT_CONNECT_ERROR,listeners.connectErrorListener)
            c("handShakeSuccess",listeners.handShakeSuccessListener)
            // register the broadcast listener only if none is registered yet
            if (a["torritraBroadcast"].isNullOrEmpty()){
                c("torritraBroadcast", BroadcastListener(listeners))
            }

            h()
        }
    }
    override fun getSocket(): Socket {
        return listeners.socket
    }

    /**
     * Clearing a also drops the broadcast entry, so the next connect registers a new
     * BroadcastListener.
     */
    override fun disconnect() {
        listeners.socket.apply {
            a.remove("torritraBroadcast")
            a.clear()
        }
        listeners.socket.apply {
            nm.a_2.a(io.socket.client.o(this))
        }
    }
}
