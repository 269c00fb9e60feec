package com.torritra.ui.activity.scan_lead

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.ActionRunnable
import androidx.activity.viewModels
import app.controls.listeners.BaseActivity
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import databinding.ScanLeadBinding

/**
 * Scan leads, for an exhibitor's team at an in-person or hybrid event: each badge code read is
 * sent to the server (attendee-lead-status-update, type SCAN), which saves the attendee who wears
 * it as a lead of the booth. Under the scanner, the booth's saved leads (the analytics call's
 * LEADS), the latest first, each once. The scanner pauses while a code is handled and resumes a
 * moment later.
 */
class ScanLeadActivity : BaseActivity<ScanLeadBinding>("ScanLeadActivity") {

    private val leadViewModel: ExhibitorRatingViewModel by viewModels()
    private val leadsViewModel: ExhibitorCentralViewModel by viewModels()

    /** The saved leads' names, the latest first. */
    val leads = ArrayList<String>()

    /** Set when a scan was saved: the next list of leads names it (the latest) as saved. */
    private var announceLatest = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.scan_lead)
        val binding = getBinding()
        binding.backButton.setOnClickListener { finish() }
        binding.scannerView.onCodeRead = { code -> onLeadScanned(code) }

        leadsViewModel.analyticsResponse.observe(this) { response ->
            if (response.error != null) {
                binding.lastLeadText.text = response.error?.message.orEmpty()
                return@observe
            }
            leads.clear()
            response.success?.data?.analytics?.mapNotNull { it.user }
                ?.forEach { leads.add(listOfNotNull(it.firstName, it.lastName).joinToString(" ")) }
            binding.leadsText.text = leads.joinToString("\n")
            binding.leadsText.visibility = if (leads.isEmpty()) View.GONE else View.VISIBLE
            if (announceLatest && leads.isNotEmpty()) binding.lastLeadText.text = getString(R.string.SCAN_LEAD_SAVED, leads[0])
            announceLatest = false
        }
        leadsViewModel.error.observe(this) { binding.lastLeadText.text = it.message.orEmpty() }
        leadViewModel.leadStatusLiveData.observe(this) { response ->
            if (response.error == null) {
                announceLatest = true
                loadLeads()
            } else {
                binding.lastLeadText.text = response.error?.message.orEmpty()
            }
            resumeLater()
        }
        leadViewModel.leadStatusError.observe(this) {
            binding.lastLeadText.text = it.message.orEmpty()
            resumeLater()
        }
        loadLeads()
    }

    private fun onLeadScanned(code: String) {
        getBinding().scannerView.pause()
        val request = ExhibitorListRequest()
        request.type = SCAN
        request.input = code
        leadViewModel.updateLeadStatus(Request(Payload(request)))
    }

    /** Asks for the booth's saved leads. */
    private fun loadLeads() {
        val request = ExhibitorListRequest()
        request.type = LEADS
        request.currentPage = 0
        request.limit = LEADS_SHOWN
        leadsViewModel.loadAnalytics(Request(Payload(request)))
    }

    private fun resumeLater() {
        Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(17, this), RESUME_DELAY_MS)
    }

    override fun onResume() {
        super.onResume()
        getBinding().scannerView.resume()
    }

    override fun onPause() {
        getBinding().scannerView.pause()
        super.onPause()
    }

    companion object {
        private const val RESUME_DELAY_MS = 1500L
        private const val SCAN = "SCAN"
        private const val LEADS = "LEADS"
        private const val LEADS_SHOWN = 100
    }
}
