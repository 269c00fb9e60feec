/*
 * Holds the API key, the network session and a fixed JSON content type for network calls. The
 * imports rename two library types under local aliases.
 */
package app.network2

import giphy.account.AccountPrefsConfig
import com.giphy.sdk.core.network.engine.NetworkSession as DefaultEmptyCheck
import com.giphy.sdk.core.network.engine.DefaultNetworkSession as HttpClientBuilder

internal class ApiConfig(
        val apiKey: String,
        client: HttpClientBuilder,
        // Accepted but not kept.
        config: AccountPrefsConfig) {

    /**
     * Stores the constructor's HttpClientBuilder under the wider DefaultEmptyCheck type, so users
     * of this field see only that type's members.
     */
    val client: DefaultEmptyCheck = client

    /**
     * A constant JSON media type for requests built with this configuration.
     */
    val contentType = "application/json"
}
