package com.torritra.models

data class RoomUser(
    // A Java caller reads the field directly.
    @JvmField var userMongoId: String? = null
)
