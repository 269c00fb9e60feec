package com.torritra.models.onboarding

import java.io.Serializable

data class Language(
    var id: String? = null,
    var shortCode: String? = null,
    var nativeName: String? = null,
    var isBase: Int? = null
) : Serializable
