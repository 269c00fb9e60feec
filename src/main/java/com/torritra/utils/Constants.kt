package com.torritra.utils

object Constants {

    /** Intent extra carrying the uuid of the virtual booth to open. */
    const val INTENT_EXTRA_VIRTUAL_BOOTH_ID = "VIRTUAL_BOOTH_ID"
}
