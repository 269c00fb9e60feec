package app.bus

import org.greenrobot.eventbus.EventBus

/** The app's one event bus: greenrobot's default bus. */
object AppEventBus {
    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()
}
