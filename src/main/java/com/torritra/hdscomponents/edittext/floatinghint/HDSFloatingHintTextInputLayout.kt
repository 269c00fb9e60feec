package com.torritra.hdscomponents.edittext.floatinghint

import android.content.Context
import android.util.AttributeSet
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout

/** An input box whose hint floats up into a label once the field has focus or text. */
class HDSFloatingHintTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : HDSBaseTextInputLayout(context, attrs, defStyleAttr) {

    init {
        isHintEnabled = true
        isHintAnimationEnabled = true
    }
}
