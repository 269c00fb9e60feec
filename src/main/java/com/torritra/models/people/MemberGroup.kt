package com.torritra.models.people

data class MemberGroup(
    var name: String = "",
    var id: String = ""
)
