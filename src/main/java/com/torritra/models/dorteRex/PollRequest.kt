package com.torritra.models.dorteRex

// Request body of the poll calls (list, create, act, vote). No caller in the tree builds one yet.
data class PollRequest(
    var moduleId: String? = null,
    var moduleType: String? = null,
    var pollId: String? = null,
    var pollQuestion: String? = null,
    var pollType: String? = null,
    var option: List<String>? = null,
    var selectedOptions: List<String>? = null,
    var action: String? = null,
    var currentPage: Int? = null,
    var limit: Int? = null
)
