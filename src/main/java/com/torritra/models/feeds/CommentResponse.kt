package com.torritra.models.feeds

data class CommentResponse(
    var comments: ArrayList<CommentsItem>? = null,
    var totalPages: Int? = null,
    var currentPage: Int? = null
)
