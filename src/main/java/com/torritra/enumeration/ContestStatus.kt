package com.torritra.enumeration

enum class ContestStatus {
    UPCOMING,
    ONGOING,
    ENDED
}
