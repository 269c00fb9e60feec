package com.torritra.models.mysession

// Body of sessions/my-schedules: the page of the user's sessions asked for, from 1, and its size.
class MySessionRequest(
    var currentPage: Int? = null,
    var limit: Int? = null
)
