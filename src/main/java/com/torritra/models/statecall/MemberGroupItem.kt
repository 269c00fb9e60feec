package com.torritra.models.statecall

import java.io.Serializable

data class MemberGroupItem(
    val id: String? = null,
    val type: String? = null,
    val attendanceType: String? = null
) : Serializable
