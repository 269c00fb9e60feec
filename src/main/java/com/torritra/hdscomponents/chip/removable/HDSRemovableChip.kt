package com.torritra.hdscomponents.chip.removable

import android.content.Context
import android.util.AttributeSet
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip

/** A chip with a close icon; tapping it hides the chip unless the screen handles the tap. */
class HDSRemovableChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.chipStyle
) : HDSDefaultChip(context, attrs, defStyleAttr) {

    init {
        isCloseIconVisible = true
        setOnCloseIconClickListener { visibility = GONE }
    }
}
