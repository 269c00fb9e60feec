package app.datetime

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.o
import androidx.lifecycle.s_2
import androidx.lifecycle.t_2
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : s_2<T>() {

    // Set on every new value
    val pending = AtomicBoolean(false)

    @MainThread
    override fun e(owner: o, observer: t_2<in T>) {
        // Only logs a warning when c is above zero. Registration still goes ahead, wrapped in
        // LiveDataObserverWrapper along with this instance.
        if (c > 0) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        super.e(owner,  LiveDataObserverWrapper(this, observer))
    }

    @MainThread
    override fun k(value: T?) {
        // pending is set before super.k runs.
        pending.set(true)
        super.k(value)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
