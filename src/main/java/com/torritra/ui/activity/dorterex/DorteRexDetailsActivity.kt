package com.torritra.ui.activity.dorterex

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.datetime.MessageHelper
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.utils.Constants
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel
import config.EventConfig
import network.NetworkUtils

/**
 * A virtual booth's page, for the booth id in [Constants.INTENT_EXTRA_VIRTUAL_BOOTH_ID]: its
 * logo, name, place (location and stall) and description, and a button to its website.
 */
class DorteRexDetailsActivity : AppCompatActivity() {

    private val profileViewModel: ExhibitorProfileViewModel by viewModels { AppViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dorte_rex_details)
        val progress = requireViewById<ProgressBar>(R.id.boothDetailsProgress)
        val logo = requireViewById<HDSCustomAvatarCircularImageView>(R.id.boothDetailsLogo)
        val name = requireViewById<TextView>(R.id.boothDetailsName)
        val place = requireViewById<TextView>(R.id.boothDetailsPlace)
        val description = requireViewById<TextView>(R.id.boothDetailsDescription)
        val website = requireViewById<Button>(R.id.boothDetailsWebsite)
        requireViewById<View>(R.id.boothDetailsClose).setOnClickListener { finish() }

        profileViewModel.exhibitorProfileLiveData.observe(this) { response ->
            progress.visibility = View.GONE
            val booth = response?.success?.data
            if (booth == null) {
                response?.error?.message?.let { message ->
                    MessageHelper.showMessage(this, message, window.decorView as android.view.ViewGroup, 3000)
                }
                return@observe
            }
            name.text = booth.name.orEmpty()
            place.text = listOfNotNull(booth.location, booth.stallNo).filter { it.isNotEmpty() }.joinToString(" · ")
            description.text = booth.description.orEmpty()
            val image = booth.profileImg?.takeIf { it.isNotEmpty() }
                ?.let { "${Store.baseUrl}exhibitor/${EventConfig.eventId}/300/$it" }
            GlideHelper.loadProfileImage(logo, this, image, MessageHelper.getInitials(booth.name.orEmpty()))
            val site = booth.websiteUrl
            website.visibility = if (site.isNullOrEmpty()) View.GONE else View.VISIBLE
            website.setOnClickListener { MessageHelper.openUrl(this, site) }
        }

        val boothId = intent.getStringExtra(Constants.INTENT_EXTRA_VIRTUAL_BOOTH_ID).orEmpty()
        val request = ExhibitorListRequest()
        request.moduleId = boothId
        profileViewModel.loadExhibitorProfile(boothId.toIntOrNull() ?: 0, Request(Payload(request)), NetworkUtils.isConnected(this))
    }
}
