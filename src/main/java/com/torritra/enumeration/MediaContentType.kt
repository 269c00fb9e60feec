package com.torritra.enumeration

enum class MediaContentType {
    Photo
}
