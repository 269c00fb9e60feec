package com.torritra.enumeration

enum class NoteType {
    ATTENDEE,
    AGENDA
}
