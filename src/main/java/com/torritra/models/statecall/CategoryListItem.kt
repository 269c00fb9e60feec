package com.torritra.models.statecall

import java.io.Serializable

data class CategoryListItem(
    val exhibitorCategoryId: String? = null,
    val exhibitorCategoryName: String? = null,
    val speakerCategoryId: String? = null,
    val speakerCategoryName: String? = null
) : Serializable
