package com.torritra.models.contest

data class Answers(
    var feedId: String? = null,
    var optionId: String? = null
)
