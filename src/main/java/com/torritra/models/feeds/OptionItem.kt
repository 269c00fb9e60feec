package com.torritra.models.feeds

import java.io.Serializable

data class OptionItem(
    var id: String? = null,
    var title: String? = null,
    var isVote: Boolean? = null,
    var voters: List<String>? = null
) : Serializable
