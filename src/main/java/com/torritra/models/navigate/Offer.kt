package com.torritra.models.navigate

data class Offer(
    val offering: List<String>? = null
)
