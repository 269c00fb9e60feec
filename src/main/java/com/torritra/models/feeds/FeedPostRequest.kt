package com.torritra.models.feeds

import com.torritra.models.dorteRex.MetaBlocksResponse

// One body for link preview, templates, and creating posts, polls and introductions; mBlocks are
// the mentions in the text.
data class FeedPostRequest(
    var url: String? = null,
    var feedType: String? = null,
    var info: String? = null,
    var title: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var image: String? = null,
    var imageSubType: String? = null,
    var video: String? = null,
    var videoSubType: String? = null,
    var pollQuestion: String? = null,
    var pollType: String? = null,
    var option: List<String>? = null,
    var pollEndMilli: Long? = null,
    var introType: String? = null,
    var feedIntroductionTemplate: String? = null,
    var interested: List<String>? = null,
    var mBlocks: ArrayList<MetaBlocksResponse>? = null
)
