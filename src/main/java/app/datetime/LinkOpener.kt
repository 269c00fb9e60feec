package app.datetime

import android.app.Activity

/** Opens a link tapped in a text, in the app that handles it (the browser for web links). */
fun openLink(activity: Activity, url: String) {
    MessageHelper.openUrl(activity, url)
}
