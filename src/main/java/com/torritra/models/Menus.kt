package com.torritra.models

// No caller reads a member (the only use is an empty List<Menus>).
data class Menus(
    val name: String? = null
)
