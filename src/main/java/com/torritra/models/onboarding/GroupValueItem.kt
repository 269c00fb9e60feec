package com.torritra.models.onboarding

data class GroupValueItem(
    var id: String? = null,
    var team: Int? = null,
    var fieldValue: String? = null
)
