package com.torritra.hdscomponents.chip.thumbnail

import android.content.Context
import android.util.AttributeSet
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip
import com.torritra.hdscomponents.util.dpToPx

/** A chip led by a small round picture (app:chipIcon), such as a person's avatar. */
class HDSThumbnailChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.chipStyle
) : HDSDefaultChip(context, attrs, defStyleAttr) {

    init {
        isChipIconVisible = true
        chipIconSize = resources.dpToPx(24).toFloat()
        chipIconTint = null
    }
}
