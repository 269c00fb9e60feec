package com.torritra.di

/**
 * The app's settings: where the platform's API, socket.io server and media live, and how the app
 * runs. The URLs default to the system properties store.baseUrl, store.socketUrl and
 * store.imageBaseUrl; tests and the start set them to the local server's before the first call.
 */
object Store {
    var scopeId: String = ""

    /** The REST API's base URL, ending in "/". RemoteApi builds its service on it. */
    @JvmField
    var baseUrl: String = System.getProperty("store.baseUrl", "http://localhost/")

    /** The socket.io server that SocketListeners connects to. */
    @JvmField
    var socketUrl: String = System.getProperty("store.socketUrl", baseUrl)

    /** Where images, media and files are served from, ending in "/". */
    @JvmField
    var imageBaseUrl: String = System.getProperty("store.imageBaseUrl", baseUrl)

    /** One of [Environments], as text. */
    @JvmField
    var environment: String = Environments.DEV.toString()

    /** "MULTI" for an app with an event list, "SINGLE" for a one-event app. */
    @JvmField
    var appType: String = "MULTI"

    /** The analytics project's key (system property store.amplitudeKey); without one no event is logged. */
    @JvmField
    var amplitudeKey: String = System.getProperty("store.amplitudeKey", "")

    enum class Environments { DEV, PROD }
}
