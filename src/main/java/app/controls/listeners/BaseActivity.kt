package app.controls.listeners

import app.components.AgendaComponentsStore
import android.app.Dialog
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.callbacks.StateCallListener
import app.common.AppIdentifier
import app.datetime.MessageHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.login.LoggedInUsers
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.statecall.StateCallViewModel
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.view.View
import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.analytics.AnalyticsHelper
import app.datetime.AppPreferences
import app.socket.SocketChannel
import com.torritra.analytics.AnalyticsEnum
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.navigate.Profile
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.models.statecall.MemberGroupItem
import com.torritra.socket.SocketViewModel
import org.json.JSONObject
import com.google.gson.Gson
import com.torritra.models.sponsorAd.SponsorAdSelect
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.WebTabItem
import com.torritra.viewmodels.analytics.AnalyticsViewModel
import config.EventConfig
import factories.HiltViewModelFactories

/**
 * The base of the app's screens (each keeps its own layout binding, of type T): the state call's result and the labels it
 * carries, the progress dialog, and the analytics view model. [screenName] names the screen.
 */
abstract class BaseActivity<out T : ViewDataBinding>(val screenName: String = "") : AppCompatActivity() {

    /** The event's state, set by the state call's response. */
    var stateCallResponse: StateCallResponse? = null

    /**
     * The event's type from the state call ("VIRTUAL", "HYBRID"…); empty until one is loaded. The
     * event list names by it the kind of events it lists instead.
     */
    open val eventType: Any get() = loadedEventType
    private var loadedEventType: String = ""

    /** The analytics session of the screen: started, under a random id, by the first logged sponsor ad click. */
    var sessionStarted = false
    var sessionId: String = ""

    /** The event's welcome video; empty when it has none. */
    var welcomeVideo: String = ""

    var isProgressShowing: Boolean = false

    private var viewBinding: T? = null

    private var progressDialog: Dialog? = null

    /** The sponsor ads seen or clicked on this screen, logged with the next click. */
    val sponsorSelections: ArrayList<SponsorAdSelect> = ArrayList()

    val analyticsViewModelLazy: Lazy<AnalyticsViewModel> =
        viewModels { HiltViewModelFactories.getActivityFactory(this) }

    private val socketViewModelLazy: Lazy<SocketViewModel> =
        viewModels { HiltViewModelFactories.getActivityFactory(this) }

    /** The channel this screen listens on for live updates; null until one is subscribed. */
    var socketChannel: SocketChannel? = null

    /** The labels of the virtual booth's subsections that the user can see, in server order. */
    val dorteRexLabels: ArrayList<String> = ArrayList()

    /** The virtual booth's subsections that the user can see, matching [dorteRexLabels]. */
    var dorteRexEventSubsection: ArrayList<EventSubsectionsItem>? = ArrayList()

    /** The app's factory, so that `by viewModels()` builds view models with their use cases. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getActivityFactory(this)

    /** The binding made by [bindLayout]; reading it before then throws. */
    fun getBinding(): T = checkNotNull(viewBinding) { "$screenName: bindLayout has not run" }

    /** Whether the open event has theme colours of its own, which lists then use for their accents. */
    fun isThemeEnabled(): Boolean {
        HDSThemeColorHelper.initTheme(this)
        return HDSThemeColorHelper.hasThemeColors()
    }

    /** Sets [layoutId] as the content view and keeps its binding. */
    fun bindLayout(layoutId: Int) {
        viewBinding = DataBindingUtil.setContentView(this, layoutId)
    }

    /**
     * Takes the state call's settings: the response, the event's type (else [eventType] as it
     * was) and its welcome video, and stores the type for the event.
     */
    fun loadSettings(context: Context, data: StateCallResponse?, eventType: Any) {
        if (data != null) stateCallResponse = data
        loadedEventType = data?.eventType.takeUnless { it.isNullOrEmpty() } ?: eventType as? String ?: loadedEventType
        data?.eventSettings?.welcomeVideo?.takeIf { it.isNotEmpty() }?.let { welcomeVideo = it }
        if (loadedEventType.isNotEmpty()) {
            AgendaComponentsStore.eventType = loadedEventType
            AppPreferences.getInstance(context)?.putString("EVENT_TYPE", loadedEventType)
        }
    }

    /** The state call's web tabs, each sent as the JSON of one tab; unreadable ones are left out. */
    fun getWebTabItems(response: StateCallResponse): List<WebTabItem?>? =
        response.webTab?.mapNotNull { json ->
            runCatching { Gson().fromJson(json, WebTabItem::class.java) }.getOrNull()
        }

    /** The label of the section named [key] ("AGENDA"), else the string resource of that name. */
    fun getLabelValue(key: String): String =
        stateCallResponse?.let { response ->
            getWebTabItems(response)?.firstOrNull { it?.eventSectionMetaName == key }?.label
                ?: response.mobileTab?.firstOrNull { it.eventSectionMetaName == key }?.label
        }.takeUnless { it.isNullOrEmpty() } ?: stringResource(key)

    /**
     * The label of the subsection named [key] ("SPEAKERS", "ATTENDEES"), else of the section of
     * that name, else the string resource of that name.
     */
    fun getStringValue(key: String): String =
        stateCallResponse?.let { response ->
            getWebTabItems(response)?.firstNotNullOfOrNull { tab ->
                tab?.eventSubsections?.firstOrNull { it.eventSubectionMetaName == key }?.label
            }
        }.takeUnless { it.isNullOrEmpty() } ?: getLabelValue(key)

    /**
     * The title of a section's screen: the label stored for the event by the last state call,
     * else [getStringValue].
     */
    fun getSectionTitle(key: String): String =
        AppPreferences.getInstance(this)?.getString(key + EventConfig.getEventId(), "")
            .takeUnless { it.isNullOrEmpty() } ?: getStringValue(key)

    /**
     * The label under which the event offers the section named [module] ("AGENDA", "ROOMS"…), or
     * "" when the event does not offer it.
     */
    fun getAccessStatus(module: String): String =
        stateCallResponse?.let { response ->
            getWebTabItems(response)?.firstOrNull { it?.eventSectionMetaName == module }?.label
                ?: response.mobileTab?.firstOrNull { it.eventSectionMetaName == module }?.label
        } ?: ""

    /** The state call's web tabs, or null without a response; see [getWebTabItems]. */
    fun getWebTabList(response: StateCallResponse?): List<WebTabItem?>? =
        response?.let { getWebTabItems(it) }

    /** True when [visibleTo] is empty (visible to all) or names one of the profile's groups. */
    fun isUserPartOfVisiblity(visibleTo: List<String>?, profile: Profile?): Boolean {
        if (visibleTo.isNullOrEmpty()) return true
        val groups = profile?.groups ?: return false
        return visibleTo.any { it in groups }
    }

    /** True when one of the profile's groups is a member group of on-site attendance. */
    fun isUserInSiteAttendanceGroup(memberGroups: List<MemberGroupItem>?, profile: Profile?): Boolean {
        val groups = profile?.groups ?: return false
        return memberGroups.orEmpty().any {
            it.id != null && it.id in groups && it.attendanceType.equals("on_site", true)
        }
    }

    /**
     * Shows the general survey bar when the navigate call makes the survey visible and the
     * general quiz is not taking its place; the bar's texts use the survey labels.
     */
    fun setupGeneralSurvey(
        takeSurveyText: TextView,
        surveyTitleText: TextView,
        navigateCallResponse: NavigateCallResponse?,
        surveyIcon: ImageView,
        surveyLayout: LinearLayout,
        generalQuizVisible: Boolean,
        hasGeneralQuiz: Boolean
    ) {
        val visible = navigateCallResponse?.isGeneralSurveyVisible == true && !(generalQuizVisible && hasGeneralQuiz)
        surveyLayout.visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible) return
        surveyTitleText.text = getString(R.string.GENERAL_SURVEY_TITLE)
        takeSurveyText.text = getString(R.string.TAKE_SURVEY)
        surveyIcon.rotation = 0f
    }

    /** Applies the theme colours that an event's preview data carries. */
    fun setPreviewData(previewData: String) {
        HDSThemeColorHelper.applyThemeColors(this, previewData, EventConfig.getEventId().toString())
    }

    /** Called once a new profile has been taken from the navigate call; screens may react. */
    open fun onProfileUpdated() {}

    /** Asks the user to keep the suggested time zone; [onConfirm] runs when they agree. */
    fun showTimeZoneDialog(onConfirm: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(R.string.TIME_ZONE_DIALOG_TITLE)
            .setMessage(R.string.TIME_ZONE_DIALOG_MESSAGE)
            .setCancelable(false)
            .setPositiveButton(R.string.TIME_ZONE_DIALOG_CONFIRM) { dialog, _ ->
                dialog.dismiss()
                onConfirm()
            }
            .show()
    }

    /**
     * The label of the section named [key] ("ROOMS") when the event has that section, "" when
     * the loaded state leaves it out, and [key] itself while no state is loaded.
     */
    fun getModuleName(key: String): String {
        val response = stateCallResponse ?: return key
        val tab = getWebTabItems(response)?.firstOrNull { it?.eventSectionMetaName == key } ?: return ""
        return tab.label.takeUnless { it.isNullOrEmpty() } ?: key
    }

    /** True when a pull to refresh may reload the screen: no request is in progress. */
    fun shouldRefresh(): Boolean = !isProgressShowing

    /** The screens' socket session. */
    val socketViewModel: SocketViewModel get() = socketViewModelLazy.value

    fun getSocketManager(): SocketViewModel = socketViewModel

    /** Leaves the channel this screen listens on and closes the socket. */
    fun disconnectSocket() {
        socketChannel?.unsubscribe()
        socketChannel = null
        getSocketManager().disconnect()
    }

    /**
     * Sets a screen up as it opens: [activity] takes the theme's status bar colour, keeps its
     * content out of screenshots when [secure], stays awake when [keepScreenOn], and is logged as
     * [screenName] of the event [eventId] with [source], the screen it was opened from, if any.
     */
    fun setupScreen(
        activity: Activity,
        secure: Boolean,
        eventId: Int,
        keepScreenOn: Boolean,
        screenName: String,
        source: String?
    ) {
        HDSThemeColorHelper.applyTheme(activity)
        if (secure) activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        if (keepScreenOn) activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        trackScreen(activity, eventId, if (source.isNullOrEmpty()) screenName else "$screenName ($source)")
    }

    /** Logs that [activity] shows the screen [screenName] of the event [eventId]. */
    fun trackScreen(activity: Activity, eventId: Int, screenName: String) {
        AnalyticsHelper().logEvent2(
            activity,
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "view screen",
            screenName,
            Bundle(),
            JSONObject().put("screen", screenName).put("event", eventId)
        )
    }

    /**
     * Sets up a screen of the event [eventId]: logs that it shows, under its class's name. With
     * [isHome] the screen is the event's home, whose own tab tracking logs it instead.
     */
    fun initView(activity: Activity, isHome: Boolean, eventId: Int) {
        if (!isHome) trackScreen(activity, eventId, activity.javaClass.simpleName)
    }

    private fun stringResource(key: String): String {
        val id = resources.getIdentifier(key, "string", packageName)
        return if (id != 0) getString(id) else key
    }

    /**
     * Puts the language saved for the event [companyId] on [context]'s resources, so that the
     * screen [contextString] and the ones it opens show in it. A logged-out user keeps the
     * device's language. With [isRecreate], the call that follows a change of language, the
     * language also becomes the process's default, for the screens rebuilt next.
     */
    fun configure(
        context: Context,
        isLoggedIn: Boolean = AppIdentifier.isLoggedIn(context),
        companyId: Int,
        isRecreate: Boolean = false,
        contextString: String
    ) {
        val code = MessageHelper.getFallbackLabel(context, companyId)
        if (!isLoggedIn || code.isEmpty()) return
        val locale = java.util.Locale(code)
        if (isRecreate) java.util.Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    /** Shows [message] in a short toast. */
    fun showToast(message: String) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    fun isNightMode(): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /** Shows a spinner over the screen that [context] shows, until [hideProgress]. */
    fun showProgress(context: Context) {
        if (progressDialog?.isShowing == true) return
        progressDialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
        isProgressShowing = true
    }

    fun hideProgress() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
        progressDialog = null
        isProgressShowing = false
    }

    /** Hides the loader that [showProgress] shows. */
    fun hideLoader() = hideProgress()

    override fun onDestroy() {
        hideProgress()
        super.onDestroy()
    }

    companion object {
        /**
         * Opens event [eventId] from [activity] (the screen [className]): the event's login kept on
         * the device becomes the current one (without one, the user is logged out until they log in
         * to it), then its state call runs and [StateCallResponseHandler] applies it (telling
         * [listener]); the event's home opens to a logged-in user and its login to anyone else.
         * [isSwitch]: the user leaves an open event, whose screens close. [appId] names the app that asks.
         */
        fun navigateToEvent(
            activity: BaseActivity<ViewDataBinding>,
            owner: LifecycleOwner,
            appId: String,
            eventId: Int,
            isSwitch: Boolean,
            className: String,
            listener: StateCallListener?
        ) {
            EventConfig.eventId = eventId
            val preferences = AppPreferences.getInstance(activity)
            preferences?.putInt(eventId, "EVENT_ID")
            val login = LoggedInUsers.all(activity)[eventId]
            if (login != null) {
                LoggedInUsers.use(activity, login)
            } else {
                preferences?.putString("AccessToken", "")
                preferences?.putString("AccessToken_", "")
                preferences?.putBoolean("IsLoggedIn", false)
            }
            val viewModel = ViewModelProvider(activity, HiltViewModelFactories.getActivityFactory(activity))["navigateToEvent", StateCallViewModel::class.java]
            viewModel.stateCallResponse.observe(owner) { response ->
                StateCallResponseHandler(activity, listener, className, eventId, true, activity).invoke(response)
                if (response.error != null) return@observe
                response.success?.data?.eventSettings?.organiserId?.let { EventConfig.organiserId = it }
                val loggedIn = preferences?.getBoolean("IsLoggedIn", false) == true
                activity.startActivity(
                    Intent(activity, if (loggedIn) MainActivity::class.java else LoginActivity::class.java)
                        .putExtra("CAME_FROM", className)
                )
                if (isSwitch) activity.finishAffinity() else activity.finish()
            }
            viewModel.stateCallError.observe(owner) {
                listener?.onError()
                MessageHelper.showError(activity, it, "", false)
            }
            val request = StateCallRequest(
                source = "COMMUNITY",
                event_id = eventId,
                app_version = "1.0.0",
                device_type = "ANDROID",
                language = MessageHelper.getLanguageCode(activity).toIntOrNull() ?: 34
            )
            viewModel.stateCall(eventId, Request(Payload(request)), AppIdentifier.isNetworkAvailable(activity))
        }
    }

    /** Hands each value that a LiveData sends to [handler]. */
    class ObserverWrapper<V>(private val handler: (V) -> Unit) : Observer<V> {
        override fun onChanged(value: V) = handler(value)
    }
}
