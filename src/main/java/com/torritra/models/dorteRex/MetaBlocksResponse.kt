package com.torritra.models.dorteRex

import com.torritra.models.tagging.DataX
import java.io.Serializable

// A tagged span (mention) inside a feed post or chat message: where it sits in the text and, in
// meta, the tagged entity (its kind c and id cId), as MentionTextView and the hover lookup read it.
data class MetaBlocksResponse(
    val type: String? = null,
    val offset: Int? = null,
    val length: Int? = null,
    val meta: DataX? = null
) : Serializable
