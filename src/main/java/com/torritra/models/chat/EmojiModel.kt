package com.torritra.models.chat

import androidx.annotation.DrawableRes

/** A reaction the chat offers: its server value, the emoji shown and an icon for it. */
data class EmojiModel(
    val iconValue: String = "",
    val iconString: String = "",
    @DrawableRes val icon: Int = 0
)
