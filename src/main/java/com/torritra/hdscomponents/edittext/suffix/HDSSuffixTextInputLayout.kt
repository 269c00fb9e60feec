package com.torritra.hdscomponents.edittext.suffix

import android.content.Context
import android.util.AttributeSet
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout

/** An input box for a field with a suffix. */
class HDSSuffixTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : HDSBaseTextInputLayout(context, attrs, defStyleAttr)
