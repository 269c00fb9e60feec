// Part of the small local stand-in for giphy's ui (com.giphy.sdk.ui): the API client of its views.
package com.giphy.sdk.ui

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.giphy.sdk.core.network.api.GPHApiClient
import com.giphy.sdk.core.network.engine.DefaultNetworkSession
import com.giphy.sdk.core.network.engine.NetworkSession
import com.giphy.sdk.core.network.response.GenericResponse
import com.giphy.sdk.core.threading.ApiTask
import java.util.concurrent.Executor

/**
 * giphy core's GPHApiClient, whose calls go to the server named by the system property
 * giphy.serverUrl (the local server, in tests and the start) or else to GIPHY's own. Answers come
 * back on the main thread.
 */
internal object GiphyClient : NetworkSession {
    val api = GPHApiClient("", this)

    override fun <T : GenericResponse> queryStringConnection(
        serverUrl: Uri,
        path: String,
        method: String,
        responseClass: Class<T>,
        queryStrings: Map<String, String>?,
        headers: Map<String, String>?
    ): ApiTask<T> {
        val server = System.getProperty("giphy.serverUrl")?.let(Uri::parse) ?: serverUrl
        val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }
        return DefaultNetworkSession(ApiTask.getNetworkRequestExecutor(), mainThread)
            .queryStringConnection(server, path, method, responseClass, queryStrings, headers)
    }
}
