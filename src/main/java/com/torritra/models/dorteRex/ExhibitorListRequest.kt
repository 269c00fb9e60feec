package com.torritra.models.dorteRex

// Shared request body of the exhibitor calls (list, search, bookmark, rating, profile and CTA
// updates); each caller fills only the fields its call needs.
data class ExhibitorListRequest(
    var moduleId: String? = null,
    var moduleType: String? = null,
    var input: String? = null,
    var featured: Boolean? = null,
    var allCategory: Boolean? = null,
    var categoryList: ArrayList<String>? = null,
    var tagList: ArrayList<String>? = null,
    var limit: Int? = null,
    var currentPage: Int? = null,
    var rating: Int? = null,
    var type: String? = null,
    var typeId: String? = null,
    var name: String? = null,
    var description: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var phoneCode: String? = null,
    var location: String? = null,
    var profileImg: String? = null,
    var spotlightBanner: String? = null,
    var spotlightBannerType: String? = null,
    var ctaTitle: String? = null,
    var ctaDescription: String? = null,
    var ctaButtonLabel: String? = null,
    var ctaLink: String? = null
)
