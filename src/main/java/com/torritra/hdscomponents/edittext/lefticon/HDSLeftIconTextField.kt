package com.torritra.hdscomponents.edittext.lefticon

import android.content.Context
import android.util.AttributeSet
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField

/** The text field of an HDSLeftIconTextInputLayout. */
class HDSLeftIconTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : HDSBaseTextField(context, attrs, defStyleAttr)
