package com.torritra.models.profile

data class SpeakerItem(
    var speakerId: Int? = null
)
