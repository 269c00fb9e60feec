package com.torritra.models.onboarding

data class ProfileUpdateRequest(
    var profilePictures: ProfileSettingResponse.ProfilePictures? = null,
    var lookingfor: List<String>? = null,
    var offering: List<String>? = null
)
