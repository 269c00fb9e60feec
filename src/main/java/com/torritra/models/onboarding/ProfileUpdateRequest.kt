package com.torritra.models.onboarding

data class ProfileUpdateRequest(
    var profilePictures: ProfileSettingResponse.ProfilePictures? = null,
    var lookingfor: List<String>? = null,
    var offering: List<String>? = null,
    // The other members a save may carry; those left null are kept as they are.
    var firstName: String? = null,
    var lastName: String? = null,
    var designation: String? = null,
    var organisationName: String? = null,
    var about: String? = null,
    var phoneCode: String? = null,
    var coverImage: String? = null,
    var coverImageType: String? = null,
    var industry: List<String>? = null,
    var intrests: List<String>? = null,
    var website: String? = null,
    var linkdinUrl: String? = null,
    var twitterUrl: String? = null,
    var facebookUrl: String? = null,
    var instagramLink: String? = null,
    var userProfileFields: List<UserProfileFieldsItem?>? = null
)
