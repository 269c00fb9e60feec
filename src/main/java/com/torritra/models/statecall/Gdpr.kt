package com.torritra.models.statecall

import java.io.Serializable

data class Gdpr(
    val userConsent: List<UserConsentItem>? = null,
    val termsConditions: consentData? = null,
    val privacyPolicy: consentData? = null,
    val cookiePolicy: consentData? = null
) : Serializable
