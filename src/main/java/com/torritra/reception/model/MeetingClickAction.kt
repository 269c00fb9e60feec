package com.torritra.reception.model

/** What a tap on a meeting row asks for. */
enum class MeetingClickAction {
    MEETING_DETAIL,
    SHOW_DETAILS,
    USER_DETAIL,
    CALANDER,
    ACCEPT,
    ACTION_ONE,
    WITHDRAW,
    CANCEL,
    DECLINE
}
