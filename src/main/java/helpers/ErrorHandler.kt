package helpers

import app.datetime.AppPreferences
import com.google.gson.Gson
import config.EventConfig

object ErrorHandler {

    private val gson = Gson()

    /** A list as JSON text for a database column; null stays null. */
    @JvmStatic
    fun listToString(list: List<*>?): String? = list?.let { gson.toJson(it) }

    /**
     * The string stored under keyPrefix followed by the current event id, or defaultValue when
     * nothing is stored. keyPrefix is appended to.
     */
    @JvmStatic
    fun getStoredString(keyPrefix: StringBuilder, preferences: AppPreferences, defaultValue: String): String =
        preferences.getString(keyPrefix.append(EventConfig.getEventId()).toString(), defaultValue) ?: defaultValue
}
