package com.torritra.models.statecall

import java.io.Serializable

data class EventSubsectionsItem(
    val eventSubectionMetaName: String? = null,
    val label: String? = null,
    val visibleTo: List<String>? = null,
    val defaultSortOrder: String? = null,
    val segregateProfileIntoTabs: String? = null,
    val showLoggedinProfileOnly: String? = null,
    val showProfile: List<ShowProfileItem?>? = null,
    val categoryList: List<CategoryListItem?>? = null,
    // Speaker categories share the category item type (speakerCategoryId/speakerCategoryName).
    val speakerCategory: List<CategoryListItem?>? = null
) : Serializable
