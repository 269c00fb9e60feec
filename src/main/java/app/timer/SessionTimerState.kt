package app.timer

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

/**
 * The session screen's repeating status check, shared by its countdown and its player controls:
 * the executor that runs it and the scheduled run, cleared when playback takes over.
 */
object SessionTimerState {
    @JvmField
    var future: ScheduledFuture<*>? = null

    @JvmField
    var timer: ScheduledExecutorService? = null
}
