// A small local stand-in for the Amplitude analytics SDK (com.amplitude.api), written from the
// app's calls in app/analytics/AnalyticsHelper.kt: one shared client that logs what it is sent.
package com.amplitude.api

object Amplitude {
    private val client = AmplitudeClient()

    @JvmStatic
    fun getInstance(): AmplitudeClient = client
}
