package app.common

import android.app.Activity
import android.content.Context
import network.NetworkUtils

object AppIdentifier {
    /** True when the device can reach the network; calls check it before going to the API. */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = NetworkUtils.isConnected(context)

    /** The app's id (its package name), sent with calls that ask which app is calling. */
    @JvmStatic
    fun getAppId(context: Context): String = context.packageName

    /** True while [activity] is on screen and not closing, so that a message can still be shown over it. */
    @JvmStatic
    fun isActivityActive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
