/*
 * Reads and writes encrypted strings in a single SharedPreferences file, named from APP_DATA and
 * the app_name string, through a lazily created singleton. The string rules are the same as in
 * AppPreferences: values are encrypted on write and decrypted on read, "AccessToken_" is kept as
 * given, and "AccessToken" is copied to "AccessToken_" and read back from that copy when it is
 * non-empty. Both methods synchronize on the instance and return the default, or write nothing,
 * while prefs is null.
 */
package app.datetime

import android.content.Context
import android.content.SharedPreferences
import io.agora.rtc.R

class EncryptedPreferences private constructor() {
    private var prefs: SharedPreferences? = null

    @Synchronized
    fun getEncryptedString(key: String, value: String?): String? {
        var v: String? = value
        if (prefs != null) {
            var sValue: String? = prefs?.getString(key, v)
            // An empty stored string is returned as is, without decryption.
            if (sValue != null && sValue.isNotEmpty()) {
                sValue =
                        if (key == "AccessToken" && !prefs?.getString(
                                "AccessToken_",
                                v
                            ).equals("", true)
                        ) {
                            prefs?.getString("AccessToken_", v)
                        } else if (key == "AccessToken_" && key != "AccessToken") {
                            prefs?.getString("AccessToken_", v)
                        } else {
                            decrypt(sValue)
                        }
            }
            // A null lookup keeps the caller's default.
            if (sValue != null) {
                v = sValue
            }
        }
        return v
    }

    @Synchronized
    fun putEncryptedString(key: String, value: String?) {
        if (prefs != null) {
            val editor: SharedPreferences.Editor? = prefs?.edit()
            if (value != null) {
                val encrpValue: String = encrypt(value)
                // An empty value is still stored under its key but leaves "AccessToken_"
                // untouched.
                if (value.isNotEmpty() && key == "AccessToken") {
                    editor?.putString("AccessToken_", decrypt(encrpValue))
                }
                if (key == "AccessToken_") {
                    editor?.putString(key, value)
                } else {
                    editor?.putString(key, encrpValue)
                }
                editor?.commit()
            }
        }
    }


    class Factory {


        fun getInstance(context: Context, eventId: String): EncryptedPreferences? {
            if (instance == null) {
                synchronized(EncryptedPreferences::class.java) {
                    if (instance == null) {
                        val created = EncryptedPreferences()
                        created.prefs = context.getSharedPreferences(
                            APP_DATA + context.getString(R.string.app_name), Context.MODE_PRIVATE
                        )
                        instance = created
                    }
                }
            }
            return instance
        }
    }

    companion object {
        
        private const val APP_DATA = "TORRITRA_APP_LANG_"
        @Volatile
        private var instance: EncryptedPreferences? = null
    }
}
