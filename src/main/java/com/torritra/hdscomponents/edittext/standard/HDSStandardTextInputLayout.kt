package com.torritra.hdscomponents.edittext.standard

import android.content.Context
import android.util.AttributeSet
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout

/** An input box for a plain text field. */
class HDSStandardTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : HDSBaseTextInputLayout(context, attrs, defStyleAttr)
