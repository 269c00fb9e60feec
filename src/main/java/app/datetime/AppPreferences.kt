/*
 * Keeps app settings in one SharedPreferences file per scope, reached through a lazily created
 * singleton whose accessors all synchronize on it. Strings are encrypted on write and decrypted on
 * read, except under "AccessToken_", which is kept as given. Writing "AccessToken" also writes a
 * plain copy under "AccessToken_", and reading "AccessToken" returns that copy when it is
 * non-empty. Until Factory.getInstance has assigned prefs, every getter returns its default
 * (getLong returns 0) and every putter does nothing.
 */
package app.datetime

import android.content.Context
import android.content.SharedPreferences
import com.torritra.di.Store
import io.agora.rtc.R

class AppPreferences private constructor() {
    private var prefs: SharedPreferences? = null

    @Synchronized
    fun getString(key: String, value: String?): String? {
        var v: String? = value
        if (prefs != null) {
            var sValue: String? = prefs?.getString(key, v)
            // An empty stored string skips every branch and is returned unchanged, without
            // decryption.
            if (sValue != null && sValue.isNotEmpty()) {
                sValue =
                    if (key == "AccessToken" && !prefs?.getString(
                                "AccessToken_",
                                value
                            ).equals("", true)
                    ) {
                        prefs?.getString("AccessToken_", value)
                    } else if (key == "AccessToken_" && key != "AccessToken") {
                        prefs?.getString("AccessToken_", value)
                    } else {
                        decrypt(sValue)
                    }
            }
            // A null lookup leaves v as the caller's default.
            if (sValue != null) {
                v = sValue
            }
        }
        return v
    }

    @Synchronized
    fun getInt(value: Int, key: String): Int {
        // Takes the default first and the key second, unlike getString and getBoolean; putInt and
        // putLong also take the value first.
        return if (prefs != null) prefs?.getInt(key, value)!! else value
    }

    @Synchronized
    fun getLong(key: String): Long {
        return if (prefs != null) prefs?.getLong(key, 0)!! else 0
    }

    @Synchronized
    fun getBoolean(key: String, value: Boolean): Boolean {
        var v = value
        if (prefs != null) {
            v = if (prefs != null) prefs?.getBoolean(key, value)!! else false
        }
        return v
    }

    @Synchronized
    fun putString(key: String, value: String?) {
        if (prefs != null) {
            val editor = prefs?.edit()
            // A null value writes nothing, so the key keeps whatever entry it already had.
            if (value != null) {
                val encrpValue: String = encrypt(value)
                // The plain copy is decrypt(encrypt(value)), so it equals value only while the two
                // functions undo each other.
                if (value.isNotEmpty() && key == "AccessToken") {
                    editor?.putString("AccessToken_", decrypt(encrpValue))
                }
                if (key == "AccessToken_") {
                    editor?.putString(key, value)
                } else {
                    editor?.putString(key, encrpValue)
                }
                // commit writes to disk on the calling thread before returning.
                editor?.commit()
            }
        }
    }

    @Synchronized
    fun putInt(value: Int, key: String) {
        if (prefs != null) {
            val editor = prefs?.edit()
            editor?.putInt(key, value)
            editor?.commit()
        }
    }

    @Synchronized
    fun putLong(value: Long, key: String) {
        if (prefs != null) {
            val editor = prefs?.edit()
            editor?.putLong(key, value)
            editor?.commit()
        }
    }

    @Synchronized
    fun putBoolean(key: String, value: Boolean) {
        if (prefs != null) {
            val editor = prefs?.edit()
            editor?.putBoolean(key, value)
            editor?.commit()
        }
    }

    object Factory {
        @JvmStatic
        fun getInstance(context: Context): AppPreferences? {
            if (Companion.instance == null) {
                synchronized(AppPreferences::class.java) {
                    if (Companion.instance == null) {
                        val created = AppPreferences()
                        created.prefs = context.getSharedPreferences(
                            APP_DATA + context.getString(R.string.app_name) + '_' + Store.scopeId, Context.MODE_PRIVATE
                        )
                        Companion.instance = created
                    }
                }
            }
            return Companion.instance
        }
    }

    companion object {
        const val TIMEZONE = "TIMEZONE"
        private const val APP_DATA = "TORRITRA_APP_"
        @Volatile
        private var instance: AppPreferences? = null

        /**
         * Delegates to Factory, so Kotlin and Java callers share the same instance.
         */
        @JvmStatic
        fun getInstance(context: Context): AppPreferences? = Factory.getInstance(context)
    }
}
