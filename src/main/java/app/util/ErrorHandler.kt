package app.util

import app.datetime.AppPreferences

object ErrorHandler {
    /**
     * Reads a per-event preference, stored under [prefix] followed by the event id (for example
     * "LOCALE_BY_EVENT_42"), or [defaultValue] when none is stored.
     */
    @JvmStatic
    fun getEventValue(prefix: String, eventId: Int, preferences: AppPreferences, defaultValue: String): String =
        preferences.getString(prefix + eventId, defaultValue) ?: defaultValue
}
