package com.torritra.ui.activity.login

import android.content.Context
import app.datetime.AppPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateProfilePictures
import com.torritra.models.user.LoggedInUserDetails

/**
 * The logins kept on the device, one per event: "MultiEventLoggedInUsersData" maps an event's id
 * to the JSON of its [LoggedInUserDetails]. The current one is also written under the keys that the
 * app reads for the logged-in user (AccessToken, IsLoggedIn, LoggedInUSerMongoId, its names,
 * designation, organisation and picture, and LoggedInUserData, the login's JSON).
 */
object LoggedInUsers {
    private const val KEY = "MultiEventLoggedInUsersData"
    private val gson = Gson()

    /** Keeps [login] of [email] as the user of event [eventId], and makes it the current user. */
    fun store(context: Context, login: LoginResponse, eventId: Int, email: String?) {
        val prefs = AppPreferences.getInstance(context) ?: return
        val details = LoggedInUserDetails(
            login.id, eventId, prefs.getString("EVENT_NAME", ""), login.firstName, login.lastName,
            login.designation, login.organisationName, email, login.accessToken,
            login.profilePictures?.thumb, login.profilePictures?.orignal
        )
        prefs.putString(KEY, gson.toJson(raw(prefs).apply { put(eventId.toString(), gson.toJson(details)) }))
        use(context, details)
    }

    /** Makes [user] the current user: its token and details go under the keys that the app reads. */
    fun use(context: Context, user: LoggedInUserDetails) {
        val prefs = AppPreferences.getInstance(context) ?: return
        val pictures = NavigateProfilePictures(user.profilePicture, user.profilePictureOriginal)
        prefs.putString("AccessToken", user.accessToken)
        prefs.putBoolean("IsLoggedIn", true)
        prefs.putString("LoggedInUSerMongoId", user.userId)
        prefs.putString("LoggedInUserFirstName", user.firstName)
        prefs.putString("LoggedInUserLastName", user.lastName)
        prefs.putString("LoggedInUserDesignation", user.designation)
        prefs.putString("LoggedInUserOrganization", user.organisationName)
        prefs.putString("LoggedInUserProfileThumb", pictures.thumb)
        prefs.putString("LoggedInUserProfileOriginal", pictures.orignal)
        prefs.putString("LoggedInUserData", gson.toJson(LoginResponse(user.userId, user.firstName, user.lastName,
            user.designation, user.organisationName, pictures, user.accessToken)))
    }

    /** The logins kept, by event id. */
    fun all(context: Context): HashMap<Int, LoggedInUserDetails> {
        val prefs = AppPreferences.getInstance(context) ?: return HashMap()
        val users = HashMap<Int, LoggedInUserDetails>()
        for ((id, json) in raw(prefs)) {
            id.toIntOrNull()?.let { users[it] = gson.fromJson(json, LoggedInUserDetails::class.java) }
        }
        return users
    }

    /** Drops the login of event [eventId]: the user logged out of it. */
    fun forget(context: Context, eventId: Int) {
        val prefs = AppPreferences.getInstance(context) ?: return
        prefs.putString(KEY, gson.toJson(raw(prefs).apply { remove(eventId.toString()) }))
    }

    private fun raw(prefs: AppPreferences): HashMap<String, String> =
        prefs.getString(KEY, "").takeUnless { it.isNullOrEmpty() }
            ?.let { gson.fromJson<HashMap<String, String>>(it, object : TypeToken<HashMap<String, String>>() {}.type) }
            ?: HashMap()
}
