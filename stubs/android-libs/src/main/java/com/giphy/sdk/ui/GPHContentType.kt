// A small local stand-in for giphy's ui GPHContentType (com.giphy.sdk.ui), written from the app's calls.
package com.giphy.sdk.ui

import com.giphy.sdk.core.models.enums.MediaType

/** A kind of content that the GIF dialog offers, and the core media type that it lists. */
enum class GPHContentType(val mediaType: MediaType) {
    gif(MediaType.gif)
}
