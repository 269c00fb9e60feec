package giphy.config

import android.content.Context

/**
 * The background step of GiphyInitializer.init: keeps the metadata that the app passes (one entry
 * a key) in the account preferences, where later sessions read it.
 */
class ImageUploadCallback(
    private val metadata: HashMap<String, String>,
    private val context: Context
) : Runnable {
    override fun run() {
        val editor = context.applicationContext
            .getSharedPreferences("ACCOUNT_PREFS", Context.MODE_PRIVATE).edit()
        metadata.forEach { (key, value) -> editor.putString(key, value) }
        editor.apply()
    }
}
