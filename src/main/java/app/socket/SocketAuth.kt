/*
 * Builds the authentication map sent with the socket handshake from values stored in
 * AppPreferences, and holds the shared broadcast handler and a trust-manager array.
 * buildAuthPayload reads login, token and session values and nests the user details. It adds
 * member-group metadata only when a stored profile parses and carries it.
 */
package app.socket

import android.content.Context
import app.datetime.AppPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.torritra.models.navigate.Profile
import config.EventConfig
import helpers.ErrorHandler
import io.socket.client.Socket
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import org.json.JSONArray

object SocketAuth {
    var socket: Socket? = null
    /**
     * One shared instance; DefaultSocketSession attaches it to torritraBroadcast only when that
     * event has no listener yet.
     */
    val eventHandler = SocketEventHandler()


    fun buildAuthPayload(context: Context): HashMap<String, Any> {
        val storage = AppPreferences.Factory.getInstance(context)

        val authPayload = hashMapOf<String, Any>().apply {
            put("eventId", EventConfig.getEventId().toString())
            put("userId", storage?.getString("LoggedInUSerMongoId", "").toString())
            put("userToken", storage?.getString("AccessToken", "").toString())

             val sessionId = storage?.getString("SocketSessionId", "")
             // The key is added only when a non-empty id is stored, so an empty or missing id
             // leaves it out instead of sending an empty string.
             sessionId?.length?.takeIf { it > 0 }?.let {
                 put("socketSessionId", storage?.getString("SocketSessionId", "") ?: "")
             }
            put(
                "userDetail", hashMapOf<String, Any>().apply {
                put("dType", "M")
                put("firstname", storage?.getString("LoggedInUserFirstName", "") ?: "")
                put("lastname", storage?.getString("LoggedInUserLastName", "") ?: "")
                put("designation", storage?.getString("LoggedInUserDesignation", "") ?: "")
                put("userRole", storage?.getString("LoggedInUserRole", "") ?: "")
                put("profilePicture", hashMapOf<String, Any>().apply {
                    put("thumb", storage?.getString("LoggedInUserProfileThumb", "") ?: "")
                    put("original", storage?.getString("LoggedInUserProfileOriginal", "") ?: "")
                })
                // Stays empty when preferences are unavailable, which skips the whole member-group
                // step below.
                var memoryGroupData = ""
                AppPreferences.Factory.getInstance(context)?.let {
                    memoryGroupData = ErrorHandler.getStoredString(StringBuilder("NAVIGATE_NEW_DATA_"), it, "")
                }
                if(memoryGroupData.isNotEmpty()) {
                    val gson = Gson()

                    val profile: Profile? = if (memoryGroupData.isNotEmpty()) try {
                        gson.fromJson<Profile>(memoryGroupData, object : TypeToken<Profile>() {}.type)
                    } catch (e: Exception) {
                        null
                    } else null

                    profile?.memGrpsMeta?.let { memGrps ->
                        val memgrpListStr = GsonBuilder().create().toJsonTree(memGrps).asJsonArray.toString()
                        // The Gson tree is re-parsed into an org.json JSONArray, so the payload
                        // holds an org.json value rather than a Gson element.
                        val memberGroupArray = JSONArray(memgrpListStr)
                        put("memGrpsMeta", memberGroupArray)
                    }
                }
            })
        }

        // Subtracting a key makes a new map without userToken, so the log hides the token while
        // the returned payload keeps it.
        println("Socket Authentication ${authPayload - "userToken"}")
        return authPayload
    }

    /**
     * Initialising the default factory with a null KeyStore selects the system trust store;
     * first() throws if it offers no X509 manager.
     */
    val trustManagers: Array<TrustManager> = arrayOf(object : X509TrustManager {

        // Certificate checks are delegated to the platform's default trust store
        private val defaultTrustManager: X509TrustManager = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .also { it.init(null as KeyStore?) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
            defaultTrustManager.checkClientTrusted(chain, authType)
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) =
            defaultTrustManager.checkServerTrusted(chain, authType)
        override fun getAcceptedIssuers(): Array<X509Certificate> = defaultTrustManager.acceptedIssuers

    })
}
