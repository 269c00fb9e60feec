package com.torritra.models.contest

data class CreateResponseContest(
    var comment: Comment? = null
)
