package app.datetime

/** Each Robolectric test has a new application: forget the preference stores opened on the last one. */
fun resetPreferenceSingletons() {
    for (store in listOf(AppPreferences::class.java, EncryptedPreferences::class.java)) {
        store.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
