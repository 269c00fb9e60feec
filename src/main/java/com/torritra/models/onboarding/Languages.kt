package com.torritra.models.onboarding

data class Languages(
    var languageList: ArrayList<Language>? = null
)
