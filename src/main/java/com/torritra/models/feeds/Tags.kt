package com.torritra.models.feeds

import java.io.Serializable

data class Tags(
    var title: String = "",
    var isSelected: Boolean = false,
    var id: String? = null,
    var fieldName: String? = null,
    var fieldValue: String? = null,
    var type: String? = null,
    var isMatchingHashTag: Boolean = false,
    var isNotMatchingHashTag: Boolean = false,
    var fieldDataType: Boolean = false
) : Serializable
