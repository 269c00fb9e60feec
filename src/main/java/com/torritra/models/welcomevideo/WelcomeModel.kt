package com.torritra.models.welcomevideo

// Constructor order is the order WelcomeVideoDao2 passes the stored columns in.
data class WelcomeModel(
    var id: Int? = null,
    var welcomeVideoId: String? = null
)
