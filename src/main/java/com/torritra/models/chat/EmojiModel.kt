package com.torritra.models.chat

data class EmojiModel(
    val iconValue: String = ""
)
