package app.callbacks

import com.torritra.models.statecall.StateCallResponse

/** Told when an event's state call returns: its state, or that it failed. */
interface StateCallListener {
    fun onResponse(data: StateCallResponse?)

    fun onError()
}
