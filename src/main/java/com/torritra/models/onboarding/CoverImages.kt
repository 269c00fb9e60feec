package com.torritra.models.onboarding

// Result of getCoverImages: the template covers a profile may take.
data class CoverImages(
    var coverImages: ArrayList<CoverImage>? = null
)
