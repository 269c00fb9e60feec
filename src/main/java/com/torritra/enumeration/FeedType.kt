package com.torritra.enumeration

enum class FeedType {
    DISCUSSION,
    PHOTO,
    VIDEO,
    POLLS,
    LINKS,
    INTRO
}
