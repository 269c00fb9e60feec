package giphy.account

import android.content.SharedPreferences

/**
 * The GIPHY account state that GiphyInitializer sets up once per process: the headers sent with
 * each call, the preferences file it keeps, and the account.
 */
object AccountPrefsHolder {
    var headers: HashMap<String, String> = HashMap()
    var sharedPreferences: SharedPreferences? = null
    var prefs: AccountPrefs? = null
}
