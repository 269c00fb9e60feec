/*
 * Applies a state-call result to the activity and to stored preferences. On success it keeps the
 * response on the activity and notifies the listener. For two named screens it may seed a base
 * language. It then writes the event name, per-event labels and feature-tab flags. When
 * loadFullSettings is set, it also writes the event times and the first-login settings. Both
 * success paths end in activity.loadSettings. On failure it calls listener.onError and shows the
 * error message. Each write fetches AppPreferences.getInstance again, so a null instance skips
 * that write through ?. except in the access-token block, where !! is used.
 */
package app.controls.listeners

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.callbacks.StateCallListener
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.statecall.StateCallResponse

/**
 * className picks the language-seeding step. eventId suffixes the preference keys and goes to
 * MessageHelper. loadFullSettings decides whether times and first-login settings are saved.
 */
class StateCallResponseHandler(
    private val activity: BaseActivity<ViewDataBinding>,
    private val listener: StateCallListener?,
    private val className: String,
    private val eventId: Int,
    private val loadFullSettings: Boolean,
    private val context: Context
) : Function1<CommonResponse<*>, Unit> {

    /**
     * Both branches key only on response.error being null; success itself may still be null, which
     * makes data null.
     */
    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            // The as-cast to a nullable type gives null for null data but throws if data is some
            // other type.
            val data = response.success?.data as StateCallResponse?
            activity.stateCallResponse = data

            // The listener runs before any preference below is written, so it cannot read those
            // new values yet.
            listener?.onResponse(data)

            // Matching ignores case, so "loginactivity" also qualifies; any other screen skips
            // language seeding.
            if (className.equals("EventListActivity", true) ||
                className.equals("LoginActivity", true)
            ) {
                val languages = data?.supportedLanguages
                if (!languages.isNullOrEmpty()) {
                    val covertLabelKeys = MessageHelper
                        .getDefaultLabel(activity, true, eventId)
                    val covertHeaderKeys = MessageHelper
                        .getLanguageCode(activity, true, eventId)
                    val covertTitleKeys = MessageHelper
                        .getFallbackLabel(activity, eventId)

                    // Seeding happens only if at least one of the three saved label sets is empty;
                    // when all three exist, the saved language is kept.
                    if (
                        covertLabelKeys.isEmpty() ||
                        covertHeaderKeys.isEmpty() ||
                        covertTitleKeys.isEmpty()
                    ) {
                        // find takes the first entry with isBase == 1; if none has it, nothing is
                        // saved.
                        val language = data?.supportedLanguages?.find { it.isBase == 1 }
                        language?.let {
                            MessageHelper.saveLanguage(
                                activity,
                                it,
                                eventId,
                                true
                            )
                        }
                    }
                }
            }

            // Reads back the response stored above; a null or empty name leaves the previous
            // EVENT_NAME in place.
            if (!activity.stateCallResponse?.eventName.isNullOrEmpty()) {
                AppPreferences.getInstance(activity)
                    ?.putString("EVENT_NAME", activity.stateCallResponse?.eventName)
            }
            // Keys carry the event id, so eventId 42 writes "SPEAKERS42" and each event keeps its
            // own label.
            AppPreferences.getInstance(activity)?.putString(
                "SPEAKERS" + eventId,
                activity.getStringValue("SPEAKERS")
            )
            AppPreferences.getInstance(activity)?.putString(
                "ATTENDEES" + eventId,
                activity.getStringValue("ATTENDEES")
            )
            AppPreferences.getInstance(activity)?.putString(
                "VIRTUAL_BOOTH" + eventId,
                activity.getLabelValue("VIRTUAL_BOOTH")
            )
            AppPreferences.getInstance(activity)?.putString(
                "AGENDA" + eventId,
                activity.getLabelValue("AGENDA")
            )

            // A null or empty welcomeVideo leaves the activity's current value unchanged.
            if (!activity.stateCallResponse?.eventSettings?.welcomeVideo.isNullOrEmpty()) {
                activity.welcomeVideo =
                    activity.stateCallResponse?.eventSettings?.welcomeVideo ?: ""
            }

            if (!data?.features.isNullOrEmpty()) {
                var showIndustryTab = false
                var showLookingForTab = false
                var showInterestTab = false
                // The !! cannot fail here, since features was just checked to be non-empty.
                for (index in 0 until data?.features?.size!!) {
                    // Types are matched by case-insensitive substring, and isActive must equal
                    // "YES" in any case. The else-if chain lets a feature set at most one flag: a
                    // type containing both "Industry" and "Interest" sets only the industry flag.
                    // An inactive feature falls through to the later checks.
                    if (data.features?.get(index)?.type?.contains(
                            "Industry",
                            true
                        ) == true &&
                        data.features?.get(index)?.isActive.equals(
                            "YES",
                            true
                        )
                    ) {
                        showIndustryTab = true
                    } else if (data.features?.get(index)?.type?.contains(
                            "looking_for",
                            true
                        ) == true &&
                        data.features?.get(index)?.isActive.equals(
                            "YES",
                            true
                        )
                    ) {
                        showLookingForTab = true
                    } else if (data.features?.get(index)?.type?.contains(
                            "Interest",
                            true
                        ) == true &&
                        data.features?.get(index)?.isActive.equals(
                            "YES",
                            true
                        )
                    ) {
                        showInterestTab = true
                    }
                }

                // All three flags are written even when false, so a true flag from an earlier
                // response is cleared.
                AppPreferences.getInstance(activity)
                    ?.putBoolean("IS_SHOW_INDUSTRIES", showIndustryTab)
                AppPreferences.getInstance(activity)
                    ?.putString("IS_INDUSTRIES_REQUIRED", data.isIndustryMandatory)
                AppPreferences.getInstance(activity)
                    ?.putString("IS_LOOKING_REQUIRED", data.isLookingForMandatory)
                AppPreferences.getInstance(activity)
                    ?.putString("IS_INTEREST_REQUIRED", data.isInterestMandatory)
                AppPreferences.getInstance(activity)
                    ?.putBoolean("IS_SHOW_LOOKING_FOR", showLookingForTab)
                AppPreferences.getInstance(activity)
                    ?.putBoolean("IS_SHOW_INTERESTS_TAB", showInterestTab)

                // Unlike the loop, the label lookup needs an exact case-insensitive type and
                // ignores isActive. When no entry matches, null is passed as the label.
                val industryLabel = data.features?.find {
                    it?.type.equals("Industry", true)
                }
                AppPreferences.getInstance(activity)
                    ?.putString("INDUSTRY_LABEL", industryLabel?.name)

                val interestLabel = data.features?.find {
                    it?.type.equals("Interest", true)
                }
                AppPreferences.getInstance(activity)
                    ?.putString("INTEREST_TAB_NAME", interestLabel?.name)
            }

            // The two branches differ only in the saving below; each ends by calling loadSettings
            // with the same arguments.
            if (loadFullSettings) {
                if (data?.eventSettings != null) {
                    // toLong throws NumberFormatException on a non-numeric string; an empty string
                    // is skipped. The value comes before the key in this putLong.
                    data.eventSettings?.startTimeMilli?.let {
                        if (it.isNotEmpty()) {
                            AppPreferences.getInstance(activity)
                                ?.putLong(
                                    it.toLong(),
                                    "EVENT_START_MILLI"
                                )
                        }
                    }

                    data.eventSettings?.endTimeMilli?.let {
                        if (it.isNotEmpty()) {
                            AppPreferences.getInstance(activity)
                                ?.putLong(
                                    it.toLong(),
                                    "EVENT_END_MILLI"
                                )
                        }
                    }
                }

                // These settings are written only when the response has a token and no token is
                // saved yet. The !! throws if getInstance or getString returns null.
                if (data?.accessToken != null) {
                    val tempAccessToken = AppPreferences.getInstance(activity)
                        ?.getString("AccessToken", "")!!
                    if (tempAccessToken.isEmpty()) {
                        //save auth token
                        AppPreferences.getInstance(activity)!!
                            .putString(
                                "AccessToken",
                                data.accessToken
                            )

                        // Unlike the other checks, this comparison is case-sensitive, so "yes"
                        // gives false.
                        AppPreferences.getInstance(activity)
                            ?.putBoolean(
                                "RESTRICT_LOGIN",
                                data.isOtpLogin == "YES"
                            )

                        AppPreferences.getInstance(activity)
                            ?.putString(
                                "EVENT_TYPE",
                                data.eventType
                            )

                        // A missing isPoweredBy counts as 1, so the flag is true unless another
                        // value is sent.
                        AppPreferences.getInstance(activity)
                            ?.putBoolean(
                                "IS_TORRITRA_BRANDING_ON",
                                (data.eventSettings?.isPoweredBy ?: 1) == 1
                            )

                        // A null setting compares unequal to 1 and stores false.
                        AppPreferences.getInstance(activity)
                            ?.putBoolean(
                                "ENABLE_EVENT_LOGO_IN_NAV",
                                data.eventSettings?.enableEventLogoInNavigation == 1
                            )

                        if (data.eventData?.isNotEmpty() == true) {
                            // the logo is used only when exactly one entry qualifies
                            val eventLogoInfo = data.eventData?.singleOrNull {
                                // For example, two entries each with an image and position "1"
                                // yield null, and so does none.
                                !it?.imgFileName.isNullOrEmpty() && it?.position == "1"
                            }

                            // orEmpty stores "" whenever no single qualifying logo was found.
                            AppPreferences.getInstance(activity)
                                ?.putString(
                                    "EVENT_LOGO_IN_NAV",
                                    eventLogoInfo?.imgFileName.orEmpty()
                                )
                        } else {
                            // A null or empty eventData list also clears any logo saved earlier.
                            AppPreferences.getInstance(activity)
                                ?.putString(
                                    "EVENT_LOGO_IN_NAV",
                                    ""
                                )
                        }
                        // A null isSingleDeviceLogin stores false.
                        AppPreferences.getInstance(activity)
                            ?.putBoolean(
                                "IS_SINGLE_DEVICE_LOGIN_ENABLED",
                                data.eventSettings?.isSingleDeviceLogin == 1
                            )

                    }
                }
                // The activity's own eventType property is passed, not the EVENT_TYPE value just
                // saved.
                activity.loadSettings(context, data, activity.eventType)
            } else
                activity.loadSettings(context, data, activity.eventType)
        } else {
            // The listener hears of the error before the message shows, and
            // activity.stateCallResponse keeps its previous value.
            listener?.onError()

            //show error message
            MessageHelper.showMessage(
                activity,
                response.error?.message,
                (activity.window.decorView as ViewGroup),
                3000
            )
        }
    }
}
