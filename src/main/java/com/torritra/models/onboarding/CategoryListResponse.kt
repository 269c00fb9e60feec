package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/**
 * A list of the platform's option categories (looking for, offering, …), each with its options;
 * success tells whether the list could be read.
 */
class CategoryListResponse(
    var success: Boolean? = null,
    @SerializedName("data")
    var categories: List<CategoryListItem>? = null
) {
    fun getData(): List<CategoryListItem>? = categories
}

/** One category of options; categoryName is its key, such as LOOKING_FOR or OFFERING. */
data class CategoryListItem(
    var categoryName: String? = null,
    var items: List<CategoryOption?>? = null
)

/** One option; categoryName DEFAULT marks the option picked when the user has none. */
data class CategoryOption(
    var categoryName: String? = null,
    var itemName: String? = null
)
