package com.torritra.enumeration

object SessionEnum {

    enum class SessionInteractionClickAction {
        REGISTER,
        UNREGISTER,
        ADD_TO_MYSCHEDULE,
        REMOVE_FROM_MYSCHEDULE
    }

    enum class SessionLiveStreamVideoType {
        YOUTUBE,
        PRE_RECORD
    }

    enum class SessionType {
        JOIN,
        INPERSON,
        WATCH
    }

    enum class FileActionType {
        ADD,
        REMOVE
    }

    // value is compared with AgendaX.is_self_hosted; callers treat "0" as an external link and
    // "2" as a platform stream, which leaves "1" for a Zoom webinar host.
    enum class SessionSelfHostType(val value: String) {
        ZOOM_WEBINAR("1")
    }
}
