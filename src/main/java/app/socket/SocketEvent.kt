package app.socket

/** A torritraBroadcast frame as the socket delivered it (a JSONObject); SocketResponse reads it. */
class SocketEvent(val data: Any?)
