package com.torritra.enumeration

enum class FileFormatEnum {
    PDF
}
