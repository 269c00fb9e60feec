// Part of the small local stand-in for the Amplitude analytics SDK: logs the app's moves between
// foreground and background.
package com.amplitude.api

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ForegroundTracker(private val client: AmplitudeClient) : Application.ActivityLifecycleCallbacks {
    init {
        client.foregroundTracking = true
    }

    override fun onActivityResumed(activity: Activity) =
        client.logEvent("session_start", null, null, System.currentTimeMillis())

    override fun onActivityPaused(activity: Activity) =
        client.logEvent("session_end", null, null, System.currentTimeMillis())

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
