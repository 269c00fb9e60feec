package com.torritra.models.tagging

import com.torritra.models.common.CommonResponse
import com.torritra.theme.views.MentionTextView

// The tapped mention and the get-entity reply for it. Callers read linkItem without a null check, so it has no default.
data class EntityHoverResponse(val linkItem: MentionTextView.MentionItem, val response: CommonResponse<Any>? = null)
