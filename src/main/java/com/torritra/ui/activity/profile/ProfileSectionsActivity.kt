package com.torritra.ui.activity.profile

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.controls.listeners.BaseActivity
import app.onboarding.NotificationSettingsFragment
import app.onboarding.SessionHistoryFragment
import app.onboarding.TicketAndInvoicesFragment
import com.torritra.cxfssummit.R
import com.torritra.models.onboarding.Timezone

/**
 * One section of the user's profile on a page of its own: the section that the opener names
 * ("PROFILE_SECTION_NAME"), under its title, with a back button unless the opener asks for a
 * static toolbar ("SHOW_STATIC_TOOLBAR" = "YES").
 */
class ProfileSectionsActivity : BaseActivity<ViewDataBinding>("ProfileSectionsActivity") {

    /** The time zones that the user can pick from, once loaded. */
    var timezones: List<Timezone> = ArrayList()

    private var sectionName: String = ""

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
            .commit()
    }

    private fun sectionFragment(name: String): Fragment? = when (name) {
        SECTION_NOTIFICATIONS -> NotificationSettingsFragment()
        SECTION_SESSION_HISTORY -> SessionHistoryFragment()
        SECTION_TICKETS_INVOICES -> TicketAndInvoicesFragment()
        else -> null
    }

    companion object {
        const val EXTRA_SECTION_NAME = "PROFILE_SECTION_NAME"
        const val EXTRA_STATIC_TOOLBAR = "SHOW_STATIC_TOOLBAR"

        const val SECTION_NOTIFICATIONS = "NOTIFICATIONS"
        const val SECTION_SESSION_HISTORY = "SESSION_HISTORY"
        const val SECTION_TICKETS_INVOICES = "TICKETS_AND_INVOICES"

        private val sectionTitles = mapOf(
            SECTION_NOTIFICATIONS to R.string.PROFILE_SECTION_NOTIFICATIONS,
            SECTION_SESSION_HISTORY to R.string.PROFILE_SECTION_SESSION_HISTORY,
            SECTION_TICKETS_INVOICES to R.string.PROFILE_SECTION_TICKETS_INVOICES
        )
    }
}
