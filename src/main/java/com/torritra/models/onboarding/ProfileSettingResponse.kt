package com.torritra.models.onboarding

// settings, industry and intrests are fields with getter functions as well: some Kotlin callers
// call getSettings() / getIndustry() / getIntrests(), others read the property.
data class ProfileSettingResponse(
    var firstName: String? = null,
    var lastName: String? = null,
    var designation: String? = null,
    var organisationName: String? = null,
    var about: String? = null,
    var country: String? = null,
    var phoneCode: String? = null,
    var facebookUrl: String? = null,
    var linkdinUrl: String? = null,
    var twitterUrl: String? = null,
    var instagramLink: String? = null,
    var website: String? = null,
    var coverImage: String? = null,
    var coverImageType: String? = null,
    var profilePictures: ProfilePictures? = null,
    @JvmField var industry: ArrayList<String>? = null,
    @JvmField var intrests: ArrayList<String>? = null,
    var lookingfor: ArrayList<String>? = null,
    var offering: ArrayList<String>? = null,
    @JvmField var settings: Settings? = null,
    var userProfileFields: List<UserProfileFieldsItem?>? = null
) {
    fun getIndustry(): ArrayList<String>? = industry

    fun getIntrests(): ArrayList<String>? = intrests

    fun getSettings(): Settings? = settings

    data class ProfilePictures(
        var thumb: String? = null,
        var orignal: String? = null
    )

    // Whether industry, looking-for/offering and interests allow several values.
    data class Settings(
        @JvmField var isIndMul: Boolean? = null,
        var isLknMul: Boolean? = null,
        var isIntMul: Boolean? = null
    ) {
        fun isIndMul(): Boolean? = isIndMul
    }
}
