package app.network2

import i5.AccountPrefsConfig
import n5.DefaultEmptyCheck
import n5.HttpClientBuilder

/**
 * Bundles the API key, the HTTP client and a fixed JSON content type.
 */
internal class ApiConfig(
        val apiKey: String,
        client: HttpClientBuilder,
        // Accepted but not kept.
        config: AccountPrefsConfig) {

    /**
     * HttpClientBuilder must be a subtype of DefaultEmptyCheck for this assignment to compile.
     */
    val client: DefaultEmptyCheck = client

    val contentType = "application/json"
}
