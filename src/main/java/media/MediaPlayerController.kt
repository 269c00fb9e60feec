package media

import com.android.volley.Cache
import com.android.volley.Network
import com.android.volley.Request
import com.android.volley.RequestQueue

/**
 * The queue of the video screens' status calls (a live event's next clip, a session's start and
 * end). Callers stop it ([prepare]), add the call ([enqueue]) and start it again.
 */
class MediaPlayerController(cache: Cache, network: Network) : RequestQueue(cache, network) {

    /** Stops the queue's dispatchers, before a call is added and the queue started again. */
    fun prepare() = stop()

    fun <T> enqueue(request: Request<T>): Request<T> = add(request)
}
