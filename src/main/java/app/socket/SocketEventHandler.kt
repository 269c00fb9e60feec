package app.socket

import io.socket.emitter.Emitter
import org.greenrobot.eventbus.EventBus

/**
 * The app's one handler of torritraBroadcast frames (SocketAuth.eventHandler): each frame
 * {channel, timeStamp, data} is posted on the EventBus as a SocketEvent, for the screens that
 * subscribe to it.
 */
class SocketEventHandler : Emitter.Listener {
    override fun call(vararg args: Any?) {
        EventBus.getDefault().post(SocketEvent(args.firstOrNull()))
    }
}
