package app.extensions

import android.content.Context
import app.datetime.AppPreferences

object ConnectivityUtil {

    /**
     * Whether the user attends the event on site, as stored under IS_ON_SITE; false when never
     * stored.
     */
    @JvmStatic
    fun isOnsite(context: Context): Boolean =
        AppPreferences.getInstance(context)?.getBoolean("IS_ON_SITE", false) ?: false
}
