package giphy.account

/** The GIPHY account that the app uses: its API key, and whether it calls the sandbox. */
data class AccountPrefs(val apiKey: String, val sandbox: Boolean)
