package com.torritra.analytics

class AnalyticsEnum {
    enum class AnalyticsModeEnum {
        AMPLITUDE,
        TORRITRA
    }

    enum class TorritraAnalyticsActionEnum {
        PRODUCT_VIDEO_VIEW,
        PDFDOWNLOAD,
        RECEPTION_BANNER
    }

    enum class TorritraAnalyticsTypeEnum {
        ATTENDEE,
        EXHIBITOR
    }
}
