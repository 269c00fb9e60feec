package com.torritra.utils

object Constants {

    // Names that the onboarding and profile screens share with the server's lists.

    /** The category of the "looking for" options in the server's list. */
    const val LOOKING_FOR = "LOOKING_FOR"

    /** The category of the "offering" options in the server's list. */
    const val OFFERING = "OFFERING"

    /** The category name that marks an option as chosen by default. */
    const val DEFAULT_VALUE = "DEFAULT"

    /** The placeholder put first in a list of options when none is chosen by default. */
    const val SELECT = "Select"
}
