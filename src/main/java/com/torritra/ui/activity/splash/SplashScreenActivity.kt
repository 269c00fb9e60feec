/*
 * Decides where the app goes at launch and loads event settings into preferences on the way.
 * onCreate stops on rooted devices, copies a stored token into a second key and sets up the
 * window. On API 33 and later it may first ask for notification permission, and the permission
 * callback then continues the flow. startSplashFlow either sends the state call or opens the event
 * list. The observers that fetchStateCall registers save language, feature, event, branding, logo
 * and theme values, then openHomeOrLogin picks the main or login screen and closes the splash.
 */
package com.torritra.ui.activity.splash

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.filter.viewmodel.FilterViewModel
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.statecall.StateCallViewModel
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import app.hilt.activity.HiltActivity
import app.common.AppIdentifier
import config.EventConfig
import app.databinding.SplashBinding
import app.datetime.AppPreferences
import app.datetime.MessageHelper

class SplashScreenActivity : HiltActivity() {

    /**
     * Both view models are scoped to this activity through the viewModels delegate.
     */
    private val stateCallViewModel: StateCallViewModel by viewModels()
    private val filterViewModel: FilterViewModel by viewModels()

    /**
     * This is registered as a field because registerForActivityResult must run before the activity
     * starts. The callback ignores isGranted and continues the splash flow either way, so refusing
     * notifications does not block startup.
     */
    private val permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        startSplashFlow()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before the content view is set, so these two lines
        // cannot be swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: SplashBinding = DataBindingUtil.setContentView(this, R.layout.splash_activity)

        // The root check comes first. When it succeeds, the toast is shown, finishAffinity closes
        // every activity in this task, and the return skips the rest, so no state call is made.
        if (isDeviceRooted()) {
            Toast.makeText(
                applicationContext,
                getString(R.string.DEVICE_ROOTED),
                Toast.LENGTH_SHORT
            ).show();
            finishAffinity()
            return
        }
        if (intent.extras != null)
            if (intent.extras!!.containsKey("CONTEXT")) {
                when (intent.extras!!.getString("CONTEXT").toString()) {
                    "MEETING_APPROVED" ->{}
                    "MEETING_REJECTED" ->{}
                    "MEETING_CANCELLED" ->{}
                    "MEETING_REMINDER" ->{}
                    "MEETING_SEND" ->{}
                    "MEETING_JOIN" ->{}
                    "MEETING_LEAVE" ->{}
                }
            }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = Color.TRANSPARENT
        }
        // From Android P, the window may lay content into the display cutout area along the short
        // edges, so the splash can fill the screen edge to edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // If "AccessToken_" is empty and "AccessToken" is not, the value is copied across. For
        // example, "" and "abc" gives "AccessToken_" = "abc". A missing preferences instance
        // counts as an empty string because of the ?: "" fallbacks.
        if ((AppPreferences.Factory.getInstance( applicationContext)?.getString("AccessToken_", "")
                ?: "").equals("", ignoreCase = true)
        ) {
            if (!(AppPreferences.Factory.getInstance( applicationContext)?.getString("AccessToken", "")
                    ?: "").equals("", ignoreCase = true)
            ) {
                AppPreferences.Factory.getInstance( applicationContext)?.putString(
                    "AccessToken_",
                    AppPreferences.Factory.getInstance( applicationContext)?.getString(
                        "AccessToken",
                        ""
                    ) ?: ""
                )
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, and when it is
        // already granted, the flow starts at once. Otherwise it starts from the launcher callback
        // after the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                startSplashFlow()
            }
        } else {
            startSplashFlow()
        }
    }

    /**
     * For appType "SINGLE" the state call always runs. Otherwise it runs only for a logged-in
     * user, and anyone else is sent to EventListActivity while this activity finishes. The filter
     * fetch below runs in all three cases, after the branch.
     */
    private fun startSplashFlow() {
        if (Store.appType == "SINGLE") {
            fetchStateCall()
        } else {
            if (AppPreferences.Factory.getInstance( applicationContext)
                    ?.getBoolean("IsLoggedIn", false) == true) {
                fetchStateCall()
            } else {
                val intent = Intent(applicationContext, EventListActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

        filterViewModel.fetchFilterViewModel()
    }

    private fun fetchStateCall() {
        val stateCallRequest = StateCallRequest()
        stateCallRequest.source = "COMMUNITY"
        stateCallRequest.event_id = EventConfig.getEventId()
        stateCallRequest.app_version = "1.0.0"
        stateCallRequest.device_type = "ANDROID"
        // A language code that is null or not numeric falls back to 34. For example, "12" gives 12
        // and "en" gives 34.
        stateCallRequest.language = MessageHelper.getLanguageCode(this)?.toIntOrNull()?:34

        val payload = Payload(stateCallRequest)
        val requestObject = Request(payload)

        // Network availability is checked once, here, and handed to the view model together with
        // the event id and the wrapped request.
        val isNetAvailable = AppIdentifier.isNetworkAvailable(applicationContext)

        stateCallViewModel.stateCall(EventConfig.getEventId(), requestObject, isNetAvailable)


        stateCallViewModel.stateCallResponse.observe(this) {
            if (it.error == null) {
                // The success branch requires success.data to be a StateCallResponse. A null or a
                // different type makes this cast throw.
                val stateCallResponse: StateCallResponse = it.success?.data as StateCallResponse

                // SET DEFAULT LANGUAGE (IF DEFAULT LABEL, LANGUAGE CODE OR FALLBACK LABEL IS EMPTY)
                if (!stateCallResponse.supportedLanguages.isNullOrEmpty()){
                    // The default language is saved only when at least one of the default label,
                    // the language code or the fallback label is empty. The first supported
                    // language with isBase == 1 is chosen, and if none has it, nothing is saved.
                    if (MessageHelper.getDefaultLabel(this, fromStateCall = true)
                                    .isEmpty() ||
                            MessageHelper.getLanguageCode(this, fromStateCall = true)
                                    .isEmpty() ||
                            MessageHelper.getFallbackLabel(this).isEmpty()) {
                        stateCallResponse.supportedLanguages?.find { lang ->
                            lang?.isBase == 1
                        }?.let { item ->
                            MessageHelper.saveLanguage(this, item, fromStateCall = true)
                        }
                    }
                }
                if (!stateCallResponse.features.isNullOrEmpty()) {
                    // Each feature whose type contains "industry" or "interest" (case-insensitive)
                    // and whose isActive is "YES" in any case writes its name to the matching
                    // label key. Later matches overwrite earlier ones, and a type containing both
                    // words sets both keys. A null name is stored as the text "null" because of
                    // toString.
                    for (i in stateCallResponse.features.indices) {
                        if (stateCallResponse.features
                                .get(i)?.type
                                ?.contains("industry", true) == true
                        ) {
                            if (stateCallResponse.features.get(i)?.isActive
                                    .equals("YES", ignoreCase = true)
                            ) {
                                AppPreferences.Factory.getInstance( this)?.putString(
                                    "INDUSTRY_LABEL",
                                    stateCallResponse.features.get(i)?.name.toString()
                                )
                            }
                        }
                        if (stateCallResponse.features.get(i)?.type
                                ?.contains("interest", true) == true
                        ) {
                            if (stateCallResponse.features.get(i)?.isActive
                                    .equals("YES", ignoreCase = true)
                            ) {
                                AppPreferences.Factory.getInstance( this)?.putString(
                                    "INTEREST_LABEL",
                                    stateCallResponse.features.get(i)?.name.toString()
                                )
                            }
                        }
                    }
                }
                if (stateCallResponse?.eventSettings != null) {
                    // The event's organiser, which the home screen's requests name.
                    stateCallResponse.eventSettings?.organiserId?.let { EventConfig.organiserId = it }
                    // The millisecond strings are parsed with toLong, so a non-numeric value
                    // throws. The value is passed before the key, which is the argument order this
                    // putLong call uses.
                    if (!stateCallResponse?.eventSettings?.startTimeMilli.isNullOrEmpty()) {
                        AppPreferences.Factory.getInstance( this)?.putLong(
                            stateCallResponse.eventSettings?.startTimeMilli?.toLong() ?: 0, "EVENT_START_MILLI"
                        )
                    }
                    if (!stateCallResponse?.eventSettings?.endTimeMilli.isNullOrEmpty()) {
                        AppPreferences.Factory.getInstance( this)?.putLong(
                            stateCallResponse.eventSettings?.endTimeMilli?.toLong() ?: 0, "EVENT_END_MILLI"
                        )
                    }
                }


                // Everything from here on, including navigation, runs only when accessToken is
                // non-null. With a null token, this observer opens no screen.
                if (stateCallResponse?.accessToken != null) {

                    // The token from the response is stored only if none is stored yet, so an
                    // existing "AccessToken" is kept.
                    if (AppPreferences.Factory.getInstance( this)
                            ?.getString("AccessToken", "")!!.isEmpty()
                    ) {
                        AppPreferences.Factory.getInstance( this)!!
                            .putString("AccessToken", stateCallResponse?.accessToken)
                    }

                    // RESTRICT_LOGIN is true only when isOtpLogin is exactly "YES", matched
                    // case-sensitively. A null value gives false.
                    AppPreferences.Factory.getInstance( this)
                        ?.putBoolean("RESTRICT_LOGIN", stateCallResponse?.isOtpLogin.equals("YES"))

                    // When isPoweredBy is missing it counts as 1, so branding stays on unless the
                    // server sends a value other than 1.
                    AppPreferences.Factory.getInstance( this)?.putBoolean(
                        "IS_TORRITRA_BRANDING_ON",
                        (stateCallResponse?.eventSettings?.isPoweredBy ?: 1) == 1
                    )
                    AppPreferences.Factory.getInstance( this)?.putBoolean(
                        "ENABLE_EVENT_LOGO_IN_NAV",
                        stateCallResponse?.eventSettings?.enableEventLogoInNavigation == 1
                    )
                    // The navigation logo is taken only when exactly one eventData item has a
                    // non-empty imgFileName and position "1". singleOrNull returns null for zero
                    // or for two or more matches, and the key then becomes "". For example, two
                    // matching items give "".
                    if ((stateCallResponse?.eventData?.size ?: 0) > 0) {
                        // the logo is used only when exactly one item matches
                        val primaryLogo = stateCallResponse?.eventData
                                ?.filter {
                                    !it?.imgFileName.isNullOrEmpty() && it?.position == "1"
                                }
                                ?.singleOrNull()

                        AppPreferences.Factory.getInstance( this)?.putString(
                            key = "EVENT_LOGO_IN_NAV",
                            value = primaryLogo?.imgFileName ?: ""
                        )
                    } else {
                        AppPreferences.Factory.getInstance( this)?.putString(
                            key = "EVENT_LOGO_IN_NAV",
                            value = ""
                        )
                    }


                    // eventType is stored as received and may be null.
                    AppPreferences.Factory.getInstance( this)?.putString(
                        "EVENT_TYPE",
                        stateCallResponse?.eventType
                    )


                    if (stateCallResponse?.isWebappMultiskinSupport != null) {
                        AppPreferences.Factory.getInstance( this)!!.putString(
                            "IS_WEBAPP_MULTISKIN_SUPPORT",
                            stateCallResponse?.isWebappMultiskinSupport
                        )
                    }


                    // Theme colours are applied, keyed by the event id as text, only when
                    // previewData is present. Both branches then navigate the same way.
                    if (!stateCallResponse?.previewData.isNullOrEmpty()) {
                        HDSThemeColorHelper.applyThemeColors(this, stateCallResponse?.previewData, EventConfig.getEventId().toString())
                        openHomeOrLogin()
                    } else {
                        openHomeOrLogin()
                    }

                    // This flag is written after openHomeOrLogin has called finish. finish does
                    // not end the method, so the write still happens before the next screen reads
                    // preferences.
                    val isSingleDeviceLoginEnabled = stateCallResponse?.eventSettings?.isSingleDeviceLogin == 1
                    AppPreferences.Factory.getInstance(this)?.putBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", isSingleDeviceLoginEnabled)

                }
            } else {
                // An error carried inside the response is shown for 3000 ms at the top of the
                // window's decor view, and no navigation happens.
                MessageHelper.showMessage(
                    this,
                    it.error?.message ?: "",
                    window.decorView as ViewGroup,
                    3000,
                    false,
                    Gravity.TOP
                )
            }
        }
        // Failures reported on the separate error stream are passed to showError, and null values
        // are skipped.
        stateCallViewModel.stateCallError.observe(this) {
            if (it != null) {
                MessageHelper.showError(this, it, "", false)
            }
        }
    }

    /**
     * A logged-in user opens MainActivity, with SHOW_TIMEZONE_BOTTOMSHEET reset to false first.
     * Anyone else opens LoginActivity. The finish call removes the splash from the back stack so
     * Back does not return to it.
     */
    private fun openHomeOrLogin() {
        if (AppPreferences.Factory.getInstance( applicationContext)
                ?.getBoolean("IsLoggedIn", false) == true
        ) {
            val intent = Intent(applicationContext, MainActivity::class.java)
            AppPreferences.Factory.getInstance( applicationContext)
                ?.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", false)
            startActivity(intent)
        } else {
            startActivity(Intent(applicationContext, LoginActivity::class.java))
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model's disposables are cleared when this activity is destroyed, after
        // super.onDestroy.
        stateCallViewModel.disposables.clear()
    }

    /**
     * A new intent that reaches this running activity goes through the same CONTEXT matching as in
     * onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.extras != null)
            if (intent.extras!!.containsKey("CONTEXT")) {
                when (intent.extras!!.getString("CONTEXT").toString()) {
                    "MEETING_APPROVED" -> {}
                    "MEETING_REJECTED" -> {}
                    "MEETING_CANCELLED" -> {}
                    "MEETING_REMINDER" -> {}
                    "MEETING_SEND" -> {}
                    "MEETING_JOIN" -> {}
                    "MEETING_LEAVE" -> {}
                }
            }
    }

    //// security check
    private fun isDeviceRooted(): Boolean {
        val tags = Build.TAGS
        // A build tag that contains "test-keys" counts as rooted right away, before any file is
        // checked.
        if (tags != null && tags.contains("test-keys")) {
            return true
        }
        val paths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )
        // The first listed path that exists returns true, and the rest are not checked.
        for (path in paths) {
            if (File(path).exists()) {
                return true
            }
        }
        // a "su" binary found on the path also counts as rooted
        var process: Process? = null
        // The check runs "which su" and counts any line of output as a found binary. Any
        // Throwable, such as a missing which binary, is treated as not rooted, and the finally
        // block destroys the process whether or not it succeeded.
        return try {
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
        } catch (e: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }
}
