/*
 * Contract for opening, exposing and closing a Socket.IO socket, implemented by
 * DefaultSocketSession.
 */
package app.socket

import io.socket.client.Socket

interface SocketSession {
    fun connect()
    fun getSocket(): Socket
    fun disconnect()
}
