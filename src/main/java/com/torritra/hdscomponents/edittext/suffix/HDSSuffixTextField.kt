package com.torritra.hdscomponents.edittext.suffix

import android.content.Context
import android.util.AttributeSet
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField

/** A text field with a suffix at its end, set with setSuffix. */
class HDSSuffixTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : HDSBaseTextField(context, attrs, defStyleAttr)
