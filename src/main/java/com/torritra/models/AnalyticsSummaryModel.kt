package com.torritra.models

// Callers use Java-style setters, so the accessors are written out as functions.
class AnalyticsSummaryModel {
    private var summaryCategory: String? = null
    private var imageId: Int = 0
    private var summaryCount: Int? = null

    fun getSummaryCategory(): String? = summaryCategory

    fun setSummaryCategory(summaryCategory: String?) {
        this.summaryCategory = summaryCategory
    }

    fun getImageId(): Int = imageId

    fun setImageId(imageId: Int) {
        this.imageId = imageId
    }

    fun getSummaryCount(): Int? = summaryCount

    fun setSummaryCount(summaryCount: Int?) {
        this.summaryCount = summaryCount
    }
}
