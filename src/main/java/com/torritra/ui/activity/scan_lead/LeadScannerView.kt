package com.torritra.ui.activity.scan_lead

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.torritra.cxfssummit.R

/**
 * Takes the code of an attendee's badge, typed in (a device without a camera scans nothing), and
 * hands each code to [onCodeRead] while the view is resumed; a paused view ignores its input.
 */
class LeadScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var onCodeRead: ((String) -> Unit)? = null

    private var resumed = true
    private val codeField = EditText(context)
    private val readButton = Button(context)

    init {
        orientation = VERTICAL
        codeField.setHint(R.string.SCAN_LEAD_CODE_HINT)
        codeField.imeOptions = EditorInfo.IME_ACTION_DONE
        codeField.setSingleLine()
        readButton.setText(R.string.SCAN_LEAD_READ)
        addView(codeField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(readButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        readButton.setOnClickListener { read() }
        codeField.setOnEditorActionListener { _, _, _ -> read(); true }
    }

    private fun read() {
        val code = codeField.text?.toString()?.trim().orEmpty()
        if (!resumed || code.isEmpty()) return
        codeField.setText("")
        onCodeRead?.invoke(code)
    }

    /** Takes codes again, after [pause]. */
    fun resume() {
        resumed = true
        codeField.isEnabled = true
        readButton.isEnabled = true
    }

    /** Stops taking codes, while a read code is handled or the screen is away. */
    fun pause() {
        resumed = false
        codeField.isEnabled = false
        readButton.isEnabled = false
    }
}
