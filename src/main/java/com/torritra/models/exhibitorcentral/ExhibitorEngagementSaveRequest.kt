package com.torritra.models.exhibitorcentral

// The engagement switches of the exhibitor (1 on, 0 off). No caller in the tree builds one yet.
data class ExhibitorEngagementSaveRequest(
    var liveChat: Int? = null,
    var qna: Int? = null,
    var qnaModeration: Int? = null,
    var livePolls: Int? = null,
    var qnaAnonymous: Int? = null
)
