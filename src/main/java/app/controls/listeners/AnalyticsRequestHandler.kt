/*
 * Accepts an analytics request and discards it without doing anything.
 */
package app.controls.listeners

import com.torritra.models.analytics.AnalyticsRequest

object AnalyticsRequestHandler : (AnalyticsRequest) -> Unit {
    override fun invoke(request: AnalyticsRequest) = Unit
}
