package app.datetime

import android.content.Context

/** True on devices whose smallest screen width is at least 600dp. */
fun isTablet(context: Context): Boolean =
    context.resources.configuration.smallestScreenWidthDp >= 600
