package com.torritra.models.onboarding

data class CountryData(
    var countries: ArrayList<Country>? = null
)
