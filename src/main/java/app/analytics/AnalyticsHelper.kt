/*
 * Sends app analytics either to the Amplitude SDK or, through an activity's analytics view model,
 * to the Torritra backend, and sets up Amplitude with the logged-in user's profile. initialize
 * should run first, because it sets up the default Amplitude instance that logEvent2's Amplitude
 * path checks with isReady before logging. Both methods read stored user and event values through
 * prefs, and each assigns prefs from AppPreferences before using it. In the Torritra path, a
 * request is built from bundle keys and sent through the view model, and a result observer is
 * attached only while the LiveData has none.
 */
package app.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import config.EventConfig
import app.controls.listeners.AnalyticsRequestHandler
import app.controls.listeners.BaseActivity
import app.datetime.AppPreferences
import com.torritra.analytics.AnalyticsEnum
import com.torritra.analytics.TorritraAPITypeEnum
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.utils.Helper
import com.torritra.viewmodels.analytics.AnalyticsViewModel
import org.json.JSONObject
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.ForegroundTracker
import com.amplitude.api.Identify

class AnalyticsHelper {

    /**
     * Both initialize and the Amplitude path of logEvent2 assign this, so it stays null until one
     * of them has run.
     */
    var prefs: AppPreferences? = null

    /**
     * pass parameters like analyticsMode(Amplitude/Torritra), data & action type
     * **/
    fun logEvent2(
        activity: Activity,
        analyticsMode: String,
        actionType: String?,
        screen: String,
        bundle: Bundle?,
        jsonObject: JSONObject?
    ) {
        // screen is only written to the log and goes into neither payload. If analyticsMode
        // matches neither enum value, or the Torritra mode is used with an activity that is not a
        // BaseActivity, the call does nothing.
        Log.e("Amplitude =>", screen)
        if (analyticsMode == AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString()) {
            val amplitudeClient: AmplitudeClient = Amplitude.getInstance()
            prefs = AppPreferences.Factory.getInstance(TorritraApplicationClass.getAppContext())
            // In Amplitude mode jsonObject must be non-null, or this line throws. The caller's own
            // object is changed in place: it gains the event id, organiser id and event name keys,
            // and is then logged as the event properties.
            jsonObject!!.put("event id", EventConfig.getEventId())
            jsonObject.put("organiser id", EventConfig.organiserId)
            jsonObject.put("event name", prefs?.getString("EVENT_NAME", ""))

            // The time is captured before the checks and passed as the event's explicit timestamp.
            val currentTimeMillis = System.currentTimeMillis()
            // the event type must not be blank and the client must be initialized
            val canLog = if (actionType.isNullOrEmpty()) {
                Log.e("v3.g", "Argument eventType cannot be null or blank in logEvent()")
                false
            } else {
                amplitudeClient.isReady("logEvent()")
            }
            if (canLog) {
                // The event is logged only when both the type check and isReady pass; otherwise it
                // is dropped and never retried.
                amplitudeClient.logEvent(
                    actionType,
                    jsonObject,
                    null,
                    currentTimeMillis
                )
            }
        } else if (analyticsMode == AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString() && activity is BaseActivity<*>) {
                val baseActivity = activity as BaseActivity<*>
                val analyticsRequest = AnalyticsRequest()
                // bundle must be non-null here. ACTION, TYPE and TYPE_ID are read for every
                // Torritra event, and a missing key leaves its field null.
                analyticsRequest.action = bundle!!.getString("ACTION")
                analyticsRequest.type = bundle.getString("TYPE")
                analyticsRequest.typeId = bundle.getString("TYPE_ID")
                // At most one action-specific field is added. For example, action PRODUCT_VIEW
                // copies PRODUCT_IMAGE into productImage, while an action outside these five sends
                // only action, type and typeId.
                when {
                    analyticsRequest.action == TorritraAPITypeEnum.PRODUCT_VIDEO_VIEW.toString() -> {
                        analyticsRequest.productVideo = bundle.getString("PRODUCT_VIDEO")
                    }
                    analyticsRequest.action == TorritraAPITypeEnum.PRODUCT_VIEW.toString() -> {
                        analyticsRequest.productImage = bundle.getString("PRODUCT_IMAGE")
                    }
                    analyticsRequest.action == TorritraAPITypeEnum.SOCIAL_LINK.toString() -> {
                        analyticsRequest.socialAccount = bundle.getString("SOCIAL_ACCOUNT")
                    }
                    analyticsRequest.action == TorritraAPITypeEnum.PDFDOWNLOAD.toString() -> {
                        analyticsRequest.downloadFile = bundle.getString("DOWNLOAD_FILE")
                    }
                    analyticsRequest.action == TorritraAPITypeEnum.RECEPTION_BANNER.toString() -> {
                        analyticsRequest.banner = bundle.getString("BANNER")
                    }
                }
                // The request is wrapped as Request(Payload(analyticsRequest)) before it is handed
                // to the view model.
                val payload = Payload(analyticsRequest)
                val request = Request(payload)
                (baseActivity.analyticsViewModelLazy.value as AnalyticsViewModel?)!!.sendAnalytics(
                    request
                )
                // The handler observer is attached only while the analytics LiveData has no
                // observers, so repeated calls on the same view model do not stack observers; the
                // observer is bound to baseActivity's lifecycle.
                if (!(baseActivity.analyticsViewModelLazy.value as AnalyticsViewModel?)!!.analytics.hasObservers()) {
                    (baseActivity.analyticsViewModelLazy.value as AnalyticsViewModel?)!!.analytics.observe(
                        baseActivity,
                        BaseActivity.ObserverWrapper(
                            AnalyticsRequestHandler
                        )
                    )
                }
        }
    }

    fun initialize(context: Context, application: Application) {
        // This must run before logEvent2's Amplitude path, because the isReady checks in this
        // class depend on the client being initialized here with the key from Store.
        prefs = AppPreferences.Factory.getInstance(context)
        val amplitudeClient = Amplitude.getInstance()
        synchronized(amplitudeClient) {
            amplitudeClient.initialize(
                context, Store.amplitudeKey
            )
        }


        // The SDK's ForegroundTracker is registered on the application's activity lifecycle only
        // when foreground tracking is not already on and the client is ready.
        if (!amplitudeClient.foregroundTracking && amplitudeClient.isReady("enableForegroundTracking()")) {
            application.registerActivityLifecycleCallbacks(ForegroundTracker(amplitudeClient))
        }
        // User properties are collected from stored profile values, and each optional property is
        // set only when its stored value is non-empty.
        val identify = Identify()

        // If both stored names are empty, name is a single space " ", which is blank, so it is
        // not set on identify.
        val name = prefs?.getString(
            "LoggedInUserFirstName",
            ""
        ) + " " + prefs?.getString(
            "LoggedInUserLastName",
            ""
        )
        // Example: first name "Ann" with an empty last name gives "Ann ", which is not blank and
        // is set, trailing space included, under both name keys.
        if (name.isNotBlank()) {
            identify.set("name", name)
            identify.set("attendee name", name)
        }

        //attendee details
        if (EventConfig.organiserId.isNotEmpty())
            identify.set("org_id", EventConfig.organiserId)
        // This property is set unconditionally, so every identify built here carries it.
        identify.set("native app", "ANDROID")

        if (!prefs?.getString(
                "LoggedInUserDesignation",
                ""
            ).isNullOrEmpty()
        ) {
            identify.set("job title", prefs?.getString(
                "LoggedInUserDesignation",
                ""
            ))
        }
        if (!prefs?.getString(
                "LoggedInUserOrganization",
                ""
            ).isNullOrEmpty()
        ) {
            identify.set("organisation", prefs?.getString(
                "LoggedInUserOrganization",
                ""
            ))
        }
        if (!prefs?.getString("COUNTRY", "")
                .isNullOrEmpty()
        ) {
            identify.set("country", prefs?.getString("COUNTRY", ""))
        }
        // The same LoggedInUSerMongoId value is later set as the Amplitude user id.
        if (!prefs?.getString("LoggedInUSerMongoId", "")
                .isNullOrEmpty()
        ) {
            identify.set("attendee id", prefs?.getString(
                "LoggedInUSerMongoId",
                ""
            ))
        }
        if (!prefs?.getString(
                "INDUSTRY",
                ""
            ).isNullOrEmpty()
        ) {
            identify.set("industry", prefs?.getString(
                "INDUSTRY",
                ""
            ))
        }
        if (!prefs?.getString(
                "OFFERING",
                ""
            ).isNullOrEmpty()
        ) {
            identify.set("offering", prefs?.getString(
                "OFFERING",
                ""
            ))
        }
        if (!prefs?.getString(
                "LOOKING",
                ""
            ).isNullOrEmpty()
        ) {
            identify.set("looking", prefs?.getString(
                "LOOKING",
                ""
            ))
        }
        // If prefs or the stored value is null, the empty string is parsed instead.
        val jArray = Helper.convertJsonStringToInterst(
            prefs?.getString(
                "INTEREST",
                ""
            ) ?: ""
        )
        if (jArray.size > 0) {
            // interests are not added to the identify; only the SDK's deprecation warning is logged
            Log.w("v3.s", "This version of set is deprecated. Please use one with a different signature.")
        }


        // Amplitude.getInstance() returns the same default instance each time, so this client and
        // userIdClient are both the one initialized above.
        val identifyClient = Amplitude.getInstance()
        if (identify.userProperties.length() != 0 && identifyClient.isReady("identify()")) {
            // The collected properties are sent as a "$identify" event stamped with the current
            // time; nothing is sent when the identify is empty or the client is not ready.
            identifyClient.logEvent("\$identify", null, identify.userProperties, System.currentTimeMillis())
        }
        val userIdClient = Amplitude.getInstance()
        // Unlike the properties above, the user id is not checked for emptiness: the stored id is
        // set as is, including an empty value when none was saved.
        if (userIdClient.isReady("setUserId()")) {
            userIdClient.setUserId(
                prefs?.getString(
                    "LoggedInUSerMongoId",
                    ""
                )
            )
        }

    }
}
