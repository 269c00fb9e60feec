// A small local stand-in for primedatepicker's Direction (com.aminography.primedatepicker.common), written from the app's calls.
package com.aminography.primedatepicker.common

/** The direction in which the picker lays out its days. */
enum class Direction {
    LTR,
    RTL
}
