package com.torritra.analytics

enum class TorritraAPITypeEnum {
    PRODUCT_VIDEO_VIEW,
    PRODUCT_VIEW,
    SOCIAL_LINK,
    PDFDOWNLOAD,
    RECEPTION_BANNER
}
