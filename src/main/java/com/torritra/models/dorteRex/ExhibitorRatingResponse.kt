package com.torritra.models.dorteRex

data class ExhibitorRatingResponse(
    val id: Int? = null,
    val rating: Int? = null
)
