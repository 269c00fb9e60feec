package com.torritra.enumeration

enum class ContestType {
    ENTRY,
    QUIZ,
    RESPONSE
}
