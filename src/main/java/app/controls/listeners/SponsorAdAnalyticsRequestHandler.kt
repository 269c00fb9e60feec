/*
 * Accepts a sponsor ad analytics request and discards it without doing anything.
 */
package app.controls.listeners

import com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest

object SponsorAdAnalyticsRequestHandler : (SponsorAdAnalyticsRequest) -> Unit {
    override fun invoke(request: SponsorAdAnalyticsRequest) = Unit
}
