package com.torritra.hdscomponents.edittext.textarea

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField

/** A multi-line text field, at least three lines high, its text starting at the top. */
class HDSTextAreaTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : HDSBaseTextField(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        isSingleLine = false
        minLines = 3
        gravity = Gravity.TOP or Gravity.START
    }
}
