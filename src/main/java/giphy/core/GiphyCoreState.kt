package giphy.core

import com.giphy.sdk.core.network.api.GPHApiClient

/**
 * Holds the shared Giphy API client, the clients by key and the SDK details.
 */
object GiphyCoreState {

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiClient: GPHApiClient

    @JvmField
    internal var clientsByKey: HashMap<String, GPHApiClient> = HashMap()

    @JvmField
    internal var settings: HashMap<String, String> = HashMap()

    @JvmField
    internal var sdkName: String = "CoreSDK"

    @JvmField
    internal var sdkVersion: String = "3.1.9"
}
