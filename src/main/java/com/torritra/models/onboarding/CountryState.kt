package com.torritra.models.onboarding

// vals: the caller smart-casts countryState and countryName after null checks.
data class CountryState(
    val countryState: List<CountryStateItem>? = null
) {
    data class CountryStateItem(
        val countryName: String? = null
    )
}
