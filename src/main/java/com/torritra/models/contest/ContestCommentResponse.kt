package com.torritra.models.contest

data class ContestCommentResponse(
    var comment: ContestCommentItem? = null
)
