package giphy.config

import android.content.Context
import android.content.SharedPreferences

/** The store of the GIFs picked lately, in its own preferences file. */
class RecentsStore(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("GIPHY_RECENTS", Context.MODE_PRIVATE)
}
