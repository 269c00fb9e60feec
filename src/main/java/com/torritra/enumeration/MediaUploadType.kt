package com.torritra.enumeration

enum class MediaUploadType {
    BROCHURE,
    EXHIBITOR_PROFILE_IMAGE,
    EXHIBITOR_SPOTLIGHT_BANNER
}
