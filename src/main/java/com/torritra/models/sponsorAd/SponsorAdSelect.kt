package com.torritra.models.sponsorAd

// One logged sponsor ad interaction: the section and ad ids as text, and whether it was a click.
data class SponsorAdSelect(
    val sectionId: String? = null,
    val id: String? = null,
    val isClick: Boolean = false
)
