package app.common

import android.app.Activity
import android.content.Context
import network.NetworkUtils

object AppIdentifier {
    /** True when a user is logged in: an access token is stored. */
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean =
        !app.datetime.AppPreferences.getInstance(context)?.getString("AccessToken", "").isNullOrEmpty()

    /** True when the device can reach the network; calls check it before going to the API. */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = NetworkUtils.isConnected(context)

    /** True while [activity] is on screen and not closing, so that a message can still be shown over it. */
    @JvmStatic
    fun isActivityActive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /** A server flag that may be missing: true only when it is present and true. */
    @JvmStatic
    fun orFalse(flag: Boolean?): Boolean = flag == true

    /** The number of pages that [pages] (a count divided by the page size) fills: 2.5 gives 3. */
    @JvmStatic
    fun pageCount(pages: Double): Int = Math.ceil(pages).toInt()

    /** The id that the platform's interaction calls name this device by (its Android id). */
    @JvmStatic
    fun getAppId(context: Context): String = device.getIdentifier(context)
}
