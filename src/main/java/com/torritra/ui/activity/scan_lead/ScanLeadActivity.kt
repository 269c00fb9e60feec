package com.torritra.ui.activity.scan_lead

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.b_2
import app.controls.listeners.BaseActivity
import com.torritra.cxfssummit.R
import databinding.ScanLeadBinding

/**
 * Scan leads: each badge code read becomes a lead, listed under the scanner with the latest
 * first. The scanner pauses while a code is taken and resumes a moment later.
 */
class ScanLeadActivity : BaseActivity<ScanLeadBinding>("ScanLeadActivity") {

    /** The codes read on this screen, the latest first. */
    val leads = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.scan_lead)
        val binding = getBinding()
        binding.backButton.setOnClickListener { finish() }
        binding.scannerView.onCodeRead = { code -> onLeadScanned(code) }
    }

    private fun onLeadScanned(code: String) {
        val binding = getBinding()
        binding.scannerView.pause()
        if (!leads.contains(code)) leads.add(0, code)
        binding.leadsText.text = leads.joinToString("\n")
        binding.leadsText.visibility = View.VISIBLE
        binding.lastLeadText.text = getString(R.string.SCAN_LEAD_SAVED, code)
        Handler(Looper.getMainLooper()).postDelayed(b_2(17, this), RESUME_DELAY_MS)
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
    }
}
