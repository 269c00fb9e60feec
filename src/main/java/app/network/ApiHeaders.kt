package app.network

import android.content.Context
import app.datetime.AppPreferences

object ApiHeaders {
    /**
     * The headers that identify the caller: the stored AccessToken as "Authorization: Bearer
     * TOKEN", or none before the app has a token.
     */
    fun from(context: Context): Map<String, String> {
        val token = AppPreferences.getInstance(context)?.getString("AccessToken", "")
        return if (token.isNullOrEmpty()) emptyMap() else mapOf("Authorization" to "Bearer $token")
    }
}
