package com.torritra.ui.activity.scan_lead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The scan-leads screen's camera frame. The host has no camera, so the frame stays empty; it
 * only keeps whether scanning runs, which the screen starts and stops with its own lifecycle.
 */
class LeadScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** True between [resume] and [pause]. */
    var isScanning: Boolean = false
        private set

    fun resume() {
        isScanning = true
    }

    fun pause() {
        isScanning = false
    }
}
