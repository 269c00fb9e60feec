package app.callbacks

import com.torritra.models.statecall.StateCallResponse

/** Told when the event's state call returns: its data, or that it failed. */
interface StateCallListener {
    fun onResponse(response: StateCallResponse?)
    fun onError()
}
