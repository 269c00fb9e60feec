package com.torritra.ui.activity.profile

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.callbacks.LanguageListHolder
import app.controls.listeners.BaseActivity
import app.controls.listeners.LanguagesResponseHandler
import app.controls.listeners.TimezoneResponseHandler
import app.datetime.MessageHelper
import app.network.RemoteApi
import app.onboarding.BriefcaseFragment
import app.onboarding.EditProfileFragment
import app.onboarding.HiltTabFragmentHost
import app.onboarding.NotificationSettingsFragment
import app.onboarding.SessionHistoryFragment
import app.onboarding.TicketAndInvoicesFragment
import com.torritra.cxfssummit.R
import com.torritra.models.SupportedLanguage
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.Timezone
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * One section of the user's profile on a page of its own: the section that the opener names
 * ("PROFILE_SECTION_NAME"), under its title, with a back button unless the opener asks for a
 * static toolbar ("SHOW_STATIC_TOOLBAR" = "YES"). The language and time zone section gets the
 * languages and time zones to pick from.
 */
class ProfileSectionsActivity : BaseActivity<ViewDataBinding>("ProfileSectionsActivity"), LanguageListHolder,
    GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    /** The sections' Hilt fragments (the profile form's tabs, notes) get their component here. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** The time zones that the user can pick from, once loaded. */
    var timezones: List<Timezone> = ArrayList()

    /** The languages that the user can pick from, once loaded. */
    override var languages: List<Language> = ArrayList()

    private var sectionName: String = ""
    private val calls = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_sections)
        sectionName = intent.getStringExtra(EXTRA_SECTION_NAME).orEmpty()
        val back = requireViewById<ImageView>(R.id.profileSectionsBack)
        back.setOnClickListener { finish() }
        if (intent.getStringExtra(EXTRA_STATIC_TOOLBAR) == "YES") {
            back.visibility = View.GONE
        }
        if (savedInstanceState == null) {
            refreshSections()
        } else {
            val titleId = sectionTitles[sectionName]
            requireViewById<TextView>(R.id.profileSectionsTitle).text =
                if (titleId != null) getString(titleId) else sectionName
            if (sectionName == SECTION_LANGUAGE_TIMEZONE) loadLanguagesAndTimezones()
        }
    }

    /** Shows the section afresh, with its data loaded again. */
    fun refreshSections() {
        val titleId = sectionTitles[sectionName]
        requireViewById<TextView>(R.id.profileSectionsTitle).text =
            if (titleId != null) getString(titleId) else sectionName
        val fragment = sectionFragment(sectionName) ?: return
        supportFragmentManager.beginTransaction()
            .replace(R.id.profileSectionsContainer, fragment, sectionName)
            .commitNow()
        if (sectionName == SECTION_LANGUAGE_TIMEZONE) loadLanguagesAndTimezones()
    }

    /**
     * The section's page hears of the languages (whether there is a choice) and, once the time zones
     * are here, that the list was called, so it can show the user's own.
     */
    private fun loadLanguagesAndTimezones() {
        val service = RemoteApi(this).service
        service.getLanguages(Request(Payload(UserSettingRequest())))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                LanguagesResponseHandler(this, this).invoke(response)
                if (response.error == null) EventBus.getDefault().post(SupportedLanguage(languages))
            }, { MessageHelper.showError(this, null, it.message) })
            .let(calls::add)
        val loaded = Ref.ObjectRef<Timezones>().apply { element = Timezones() }
        service.getTimezones(Request(Payload(UserSettingRequest())))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: CommonResponse<Timezones> ->
                @Suppress("UNCHECKED_CAST")
                TimezoneResponseHandler(loaded, null, this as BaseActivity<ViewDataBinding>).invoke(response)
                if (response.error == null) {
                    timezones = loaded.element.timeZoneList.orEmpty()
                    MessageHelper.setTimezoneList(this, timezones)
                    EventBus.getDefault().post("TIMEZONE_LIST_CALLED")
                }
            }, { MessageHelper.showError(this, null, it.message) })
            .let(calls::add)
    }

    override fun onDestroy() {
        calls.clear()
        super.onDestroy()
    }

    private fun sectionFragment(name: String): Fragment? = when (name) {
        SECTION_EDIT_PROFILE -> EditProfileFragment()
        SECTION_LANGUAGE_TIMEZONE -> HiltTabFragmentHost()
        SECTION_BRIEFCASE -> BriefcaseFragment()
        SECTION_NOTIFICATIONS -> NotificationSettingsFragment()
        SECTION_SESSION_HISTORY -> SessionHistoryFragment()
        SECTION_TICKETS_INVOICES -> TicketAndInvoicesFragment()
        else -> null
    }

    companion object {
        const val EXTRA_SECTION_NAME = "PROFILE_SECTION_NAME"
        const val EXTRA_STATIC_TOOLBAR = "SHOW_STATIC_TOOLBAR"

        const val SECTION_EDIT_PROFILE = "EDIT_PROFILE"
        const val SECTION_LANGUAGE_TIMEZONE = "LANGUAGE_AND_TIMEZONE"
        const val SECTION_BRIEFCASE = "MY_BRIEFCASE"
        const val SECTION_NOTIFICATIONS = "NOTIFICATIONS"
        const val SECTION_SESSION_HISTORY = "SESSION_HISTORY"
        const val SECTION_TICKETS_INVOICES = "TICKETS_AND_INVOICES"

        private val sectionTitles = mapOf(
            SECTION_EDIT_PROFILE to R.string.PROFILE_SECTION_EDIT_PROFILE,
            SECTION_LANGUAGE_TIMEZONE to R.string.PROFILE_SECTION_LANGUAGE_TIMEZONE,
            SECTION_BRIEFCASE to R.string.PROFILE_SECTION_BRIEFCASE,
            SECTION_NOTIFICATIONS to R.string.PROFILE_SECTION_NOTIFICATIONS,
            SECTION_SESSION_HISTORY to R.string.PROFILE_SECTION_SESSION_HISTORY,
            SECTION_TICKETS_INVOICES to R.string.PROFILE_SECTION_TICKETS_INVOICES
        )
    }
}
