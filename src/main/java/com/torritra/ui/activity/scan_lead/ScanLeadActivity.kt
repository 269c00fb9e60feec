package com.torritra.ui.activity.scan_lead

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.b_2
import androidx.appcompat.app.AppCompatActivity
import databinding.ScanLeadBinding

/**
 * Scans attendees' badges as leads for the exhibitor. Scanning runs while the screen is in front;
 * it starts again shortly after the screen comes back.
 */
class ScanLeadActivity : AppCompatActivity() {

    private var binding: ScanLeadBinding? = null

    fun getBinding(): ScanLeadBinding = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScanLeadBinding.inflate(layoutInflater)
        setContentView(getBinding().root)
    }

    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).post(b_2(17, this))
    }

    override fun onPause() {
        getBinding().scannerView.pause()
        super.onPause()
    }
}
