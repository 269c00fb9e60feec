/*
 * Gson-mapped user record where three JSON keys (user_id, organisation_name, _id) differ from
 * their property names; only the two name fields are mutable.
 */
package app.socket

import com.google.gson.annotations.SerializedName
import com.torritra.models.dorteRex.ProfilePictures

data class User(
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("profilePictures") val profilePictures: ProfilePictures? = null,
    @SerializedName("organisation_name") val organisationName: String? = null,
    @SerializedName("designation") val designation: String? = null,
    @SerializedName("_id") val id: String? = null
)
