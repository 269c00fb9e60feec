package giphy.account

import android.net.Uri
import com.giphy.sdk.core.network.engine.DefaultNetworkSession
import com.giphy.sdk.core.network.response.GenericResponse
import com.giphy.sdk.core.threading.ApiTask

/**
 * The network session of the GIPHY client: the core's own session, which also sends the account's
 * headers (AccountPrefsHolder.headers) when withHeaders is set. A header the call sets itself is
 * kept.
 */
class AccountPrefsConfig(
    val apiKey: String,
    private val withHeaders: Boolean,
    val sandbox: Boolean
) : DefaultNetworkSession() {

    override fun <T : GenericResponse> queryStringConnection(
        serverUrl: Uri,
        path: String,
        method: String,
        responseClass: Class<T>,
        queryStrings: MutableMap<String, String>?,
        headers: MutableMap<String, String>?
    ): ApiTask<T> {
        val allHeaders = HashMap<String, String>()
        if (withHeaders) allHeaders.putAll(AccountPrefsHolder.headers)
        headers?.let { allHeaders.putAll(it) }
        return super.queryStringConnection(serverUrl, path, method, responseClass, queryStrings, allHeaders)
    }
}
