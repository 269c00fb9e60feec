package com.torritra.models.dorteRex

import java.io.Serializable

// A tagged span (mention) inside a feed post or chat message. No caller reads a member yet.
data class MetaBlocksResponse(
    val type: String? = null,
    val offset: Int? = null,
    val length: Int? = null
) : Serializable
