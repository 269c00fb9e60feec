package com.torritra.theme.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.textview.HDSCaptionTextView

/**
 * A mention field ([editTextView]) with a "typed/limit" counter under it. The layout's
 * app:counterMaxLength caps the text; without it there is no cap and no counter.
 */
class CustomThemeAutoCompleteTextWithCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val editTextView = CustomThemeMultiAutoCompleteTextView(context)
    private val counter = HDSCaptionTextView(context)
    private val maxLength: Int

    val text: Editable?
        get() = editTextView.text

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomThemeAutoCompleteTextWithCounter)
        maxLength = a.getInt(R.styleable.CustomThemeAutoCompleteTextWithCounter_counterMaxLength, 0)
        editTextView.hint = a.getString(R.styleable.CustomThemeAutoCompleteTextWithCounter_android_hint)
        a.recycle()
        editTextView.background = null
        addView(editTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        counter.gravity = Gravity.END
        addView(counter, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        if (maxLength > 0) {
            editTextView.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            editTextView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = showCount()
            })
            showCount()
        } else {
            counter.visibility = GONE
        }
    }

    fun setText(text: CharSequence) {
        editTextView.setText(text)
    }

    private fun showCount() {
        counter.text = "${editTextView.length()}/$maxLength"
    }
}
