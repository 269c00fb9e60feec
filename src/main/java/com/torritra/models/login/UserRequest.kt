package com.torritra.models.login

// A Java caller builds this positionally with 19 arguments, passcode being the 11th.
data class UserRequest(
    var email: String? = null,
    var password: String? = null,
    var otp: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var eventId: String? = null,
    var organiserId: String? = null,
    var deviceType: String? = null,
    var deviceToken: String? = null,
    var appVersion: String? = null,
    var passcode: String? = null,
    var accessToken: String? = null,
    var token: String? = null,
    var socialType: String? = null,
    var socialId: String? = null,
    var source: String? = null,
    var language: String? = null,
    var timezone: String? = null,
    var code: String? = null
)
