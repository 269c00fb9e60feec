package com.torritra.hdscomponents.edittext.standard

import android.content.Context
import android.util.AttributeSet
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField

/** A plain design-system text field. */
class HDSStandardTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : HDSBaseTextField(context, attrs, defStyleAttr)
