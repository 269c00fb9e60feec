package com.torritra.models.exhibitorcentral

// Parameter order is the one ExhibitorResponseLoader passes positionally: 28 strings, then the
// five engagement flags, which the DAO binds without null checks.
data class ExhibitorResponse(
    var spotlightBannerType: String? = null,
    val twitterUrl: String? = null,
    val description: String? = null,
    val productVideos: String? = null,
    val multipleFile: String? = null,
    val websiteUrl: String? = null,
    val ctaTitle: String? = null,
    val organiserId: String? = null,
    val fbUrl: String? = null,
    val ctaButtonLabel: String? = null,
    val phoneCode: String? = null,
    val profileId: String? = null,
    val profileImg: String? = null,
    val ctaLink: String? = null,
    val email: String? = null,
    val ctaDescription: String? = null,
    val brochure: String? = null,
    val linkedUrl: String? = null,
    val brochureFileName: String? = null,
    val whatsappNo: String? = null,
    val productImages: String? = null,
    val phone: String? = null,
    val spotlightBanner: String? = null,
    val listBannerImage: String? = null,
    val smallBannerImage: String? = null,
    val name: String? = null,
    val location: String? = null,
    val instagramUrl: String? = null,
    val liveChat: Int = 0,
    val qna: Int = 0,
    val qnaModeration: Int = 0,
    val livePolls: Int = 0,
    val qnaAnonymous: Int = 0
)
