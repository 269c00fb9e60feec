package com.torritra.models.navigate

// Parameter order is the positional order NavigateResponseLoader uses.
data class Profile(
    val intrests: List<String>? = null,
    val exhibitorId: Int? = null,
    val host_id: Int? = null,
    val onboardingDone: String? = null,
    val groups: List<String>? = null,
    val timeZone: String? = null,
    val industry: List<String>? = null,
    val language: String? = null,
    val look: Look? = null,
    val offer: Offer? = null,
    val productTour: String? = null,
    val accessType: Int? = null,
    val timeFormat: Int? = null,
    val id: String? = null,
    val appLanguage: Int? = null,
    val speaker_id: Int? = null,
    val qrCodeHash: String? = null,
    val memGrpsMeta: List<MemGrpsMeta>? = null
)
