package com.torritra.ui.activity.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import app.controls.listeners.BaseActivity
import app.datetime.AppPreferences
import app.onboarding.SettingsGeneralFragment
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.ui.activity.login.LoggedInUsers
import config.EventConfig
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import com.torritra.viewmodels.user.ProfileSettingViewModel
import factories.HiltViewModelFactories

/**
 * The user's profile: its sections (edit profile, settings, language and time zone, briefcase,
 * notifications, session history, tickets and invoices), each opened on a page of its own but the
 * settings, which show on this screen (LogoutHandler ends a logout here), exhibitor central for an
 * exhibitor's team member, and the user's profile settings.
 */
class ProfileActivity : BaseActivity<ViewDataBinding>("ProfileActivity"), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    /** The settings' Hilt fragment gets its component here. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    val profileSettingViewModel: ProfileSettingViewModel by viewModels {
        HiltViewModelFactories.getActivityFactory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        openOnClick(R.id.profileEditProfile, ProfileSectionsActivity.SECTION_EDIT_PROFILE)
        requireViewById<TextView>(R.id.profileSettings).setOnClickListener {
            supportFragmentManager.beginTransaction().replace(R.id.profileSettingsContainer, SettingsGeneralFragment()).commitNow()
        }
        openOnClick(R.id.profileLanguageTimezone, ProfileSectionsActivity.SECTION_LANGUAGE_TIMEZONE)
        openOnClick(R.id.profileBriefcase, ProfileSectionsActivity.SECTION_BRIEFCASE)
        openOnClick(R.id.profileNotifications, ProfileSectionsActivity.SECTION_NOTIFICATIONS)
        openOnClick(R.id.profileSessionHistory, ProfileSectionsActivity.SECTION_SESSION_HISTORY)
        openOnClick(R.id.profileTicketsInvoices, ProfileSectionsActivity.SECTION_TICKETS_INVOICES)
        // An exhibitor's team member (the navigate call's partnerDetails, kept as "PartnerId") manages the booth here.
        val exhibitorCentral = requireViewById<TextView>(R.id.profileExhibitorCentral)
        if ((AppPreferences.getInstance(this)?.getInt(0, "PartnerId") ?: 0) != 0) exhibitorCentral.visibility = View.VISIBLE
        exhibitorCentral.setOnClickListener { startActivity(Intent(this, ExhibitorCentralActivity::class.java)) }
    }

    private fun openOnClick(viewId: Int, section: String) {
        requireViewById<TextView>(viewId).setOnClickListener {
            startActivity(
                Intent(this, ProfileSectionsActivity::class.java)
                    .putExtra(ProfileSectionsActivity.EXTRA_SECTION_NAME, section)
            )
        }
    }

    /** The logout call succeeded: the app no longer counts the user as logged in. */
    fun onLogoutSuccess() {
        AppPreferences.getInstance(this)?.putBoolean("IsLoggedIn", false)
    }

    /** Forgets the user's access token, so no later call is made as them, and their login to the event. */
    fun clearUserData() {
        AppPreferences.getInstance(this)?.putString("AccessToken", "")
        AppPreferences.getInstance(this)?.putString("AccessToken_", "")
        LoggedInUsers.forget(this, EventConfig.getEventId())
    }
}
