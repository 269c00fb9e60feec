package com.torritra.hdscomponents.edittext.lefticon

import android.content.Context
import android.util.AttributeSet
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout

/** An input box with an icon at its start (app:startIconDrawable), tinted with the box's state. */
class HDSLeftIconTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : HDSBaseTextInputLayout(context, attrs, defStyleAttr)
