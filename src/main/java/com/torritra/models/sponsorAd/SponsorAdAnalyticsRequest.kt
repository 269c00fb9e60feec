package com.torritra.models.sponsorAd

// Sponsor banner analytics sent for one app session. No caller in the tree builds one yet.
data class SponsorAdAnalyticsRequest(
    var sessionId: String? = null,
    var sponsorAds: List<SponsorAdSelect>? = null
)
