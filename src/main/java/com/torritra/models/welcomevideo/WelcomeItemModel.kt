package com.torritra.models.welcomevideo

data class WelcomeItemModel(
    val welcomeVideoType: String? = null,
    val welcomeVideoLink: String? = null,
    val isShowAfterLogin: Int = 0
)
