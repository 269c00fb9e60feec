package com.torritra.socket

import androidx.lifecycle.ViewModel
import app.socket.SocketSession

/**
 * The screens' one socket.io session: getSocket for channels (SocketChannel), connect and
 * disconnect, handed to the session.
 */
class SocketViewModel(private val session: SocketSession) : ViewModel(), SocketSession by session
