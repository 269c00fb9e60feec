package app.utils

import android.app.Activity
import android.os.Bundle
import app.analytics.AnalyticsHelper
import com.torritra.analytics.AnalyticsEnum
import org.json.JSONObject

/** Logging of sponsor ad interactions. */
object ComparisonUtils {

    /**
     * Logs a sponsor ad click to Amplitude, with the bundle's values (section, session, ad and
     * status) as the event's properties.
     */
    @JvmStatic
    fun logSponsorEvent(activity: Activity, bundle: Bundle) {
        val properties = JSONObject()
        for (key in bundle.keySet()) {
            properties.put(key, bundle.getString(key))
        }
        AnalyticsHelper().logEvent2(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "sponsor ad click", activity.javaClass.simpleName, bundle, properties)
    }
}
