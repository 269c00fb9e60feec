// Part of the small local stand-in for the Amplitude analytics SDK: the client keeps its key and
// user id and writes each event to the log instead of sending it.
package com.amplitude.api

import android.content.Context
import android.util.Log
import org.json.JSONObject

class AmplitudeClient {
    var apiKey: String? = null
        private set
    var userId: String? = null
        private set

    /** True once a ForegroundTracker reports this client's foreground and background. */
    @JvmField
    var foregroundTracking = false

    @Synchronized
    fun initialize(context: Context, apiKey: String?) {
        this.apiKey = apiKey
    }

    /** Whether the client can take a call: it needs a key. [caller] names the call, for the log. */
    fun isReady(caller: String): Boolean {
        if (apiKey.isNullOrEmpty()) Log.e(TAG, "apiKey cannot be null or empty, set apiKey with initialize() before calling $caller")
        return !apiKey.isNullOrEmpty()
    }

    fun logEvent(eventType: String?, eventProperties: JSONObject?, userProperties: JSONObject?, timestamp: Long) {
        Log.i(TAG, "$eventType at $timestamp user=$userId event=$eventProperties properties=$userProperties")
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    private companion object {
        const val TAG = "Amplitude"
    }
}
