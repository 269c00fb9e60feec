package com.torritra.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A text field with a count of its characters under it ("12/200" where a maximum is set with
 * android:maxLength, else just the count), kept up to date as the user types.
 */
class CustomEditTextWithCounter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val editText = EditText(context)
    private val counter = TextView(context)
    private val maxLength = attrs?.getAttributeIntValue(ANDROID_NS, "maxLength", 0) ?: 0

    init {
        orientation = VERTICAL
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(counter, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        if (maxLength > 0) {
            editText.filters = arrayOf(android.text.InputFilter.LengthFilter(maxLength))
        }
        editText.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: android.text.Editable?) = showCount()
        })
        showCount()
    }

    private fun showCount() {
        val length = editText.text.length
        counter.text = if (maxLength > 0) "$length/$maxLength" else length.toString()
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
