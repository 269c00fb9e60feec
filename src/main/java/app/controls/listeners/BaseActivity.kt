package app.controls.listeners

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
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.statecall.StateCallViewModel
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.datetime.AppPreferences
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

    /** The event's type from the state call ("VIRTUAL", "HYBRID"…); empty until one is loaded. */
    var eventType: String = ""

    /** The event's welcome video; empty when it has none. */
    var welcomeVideo: String = ""

    var isProgressShowing: Boolean = false

    private var viewBinding: T? = null

    private var progressDialog: Dialog? = null

    /** The sponsor ads seen or clicked on this screen, logged with the next click. */
    val sponsorSelections: ArrayList<SponsorAdSelect> = ArrayList()

    val analyticsViewModelLazy: Lazy<AnalyticsViewModel> =
        viewModels { HiltViewModelFactories.getActivityFactory(this) }

    /** The binding made by [bindLayout]; reading it before then throws. */
    fun getBinding(): T = checkNotNull(viewBinding) { "$screenName: bindLayout has not run" }

    /** Sets [layoutId] as the content view and keeps its binding. */
    fun bindLayout(layoutId: Int) {
        viewBinding = DataBindingUtil.setContentView(this, layoutId)
    }

    /**
     * Takes the state call's settings: the response, the event's type (else [eventType] as it
     * was) and its welcome video, and stores the type for the event.
     */
    fun loadSettings(context: Context, data: StateCallResponse?, eventType: String) {
        if (data != null) stateCallResponse = data
        this.eventType = data?.eventType.takeUnless { it.isNullOrEmpty() } ?: eventType
        data?.eventSettings?.welcomeVideo?.takeIf { it.isNotEmpty() }?.let { welcomeVideo = it }
        if (this.eventType.isNotEmpty()) {
            AppPreferences.getInstance(context)?.putString("EVENT_TYPE", this.eventType)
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

    private fun stringResource(key: String): String {
        val id = resources.getIdentifier(key, "string", packageName)
        return if (id != 0) getString(id) else key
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
         * Opens event [eventId] from [activity] (the screen [className]): runs its state call, tells
         * [listener], keeps the event's guest token and type, then shows the event's home to a
         * logged-in user and its login to anyone else. [isSwitch]: the user leaves an open event,
         * whose screens close. [appId] names the app that asks.
         */
        fun navigateToEvent(
            activity: AppCompatActivity,
            owner: LifecycleOwner,
            appId: String,
            eventId: Int,
            isSwitch: Boolean,
            className: String,
            listener: StateCallListener?
        ) {
            EventConfig.eventId = eventId
            val preferences = AppPreferences.getInstance(activity)
            val viewModel = ViewModelProvider(activity, HiltViewModelFactories.getActivityFactory(activity))[StateCallViewModel::class.java]
            viewModel.stateCallResponse.observe(owner) { response ->
                if (response.error != null) {
                    listener?.onError()
                    MessageHelper.showError(activity, response.error, "", false)
                    return@observe
                }
                val data = response.success?.data
                listener?.onResponse(data)
                if (preferences?.getString("AccessToken", "").isNullOrEmpty()) {
                    preferences?.putString("AccessToken", data?.accessToken)
                }
                preferences?.putString("EVENT_TYPE", data?.eventType)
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
