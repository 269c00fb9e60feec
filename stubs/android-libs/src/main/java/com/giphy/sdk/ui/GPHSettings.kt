// A small local stand-in for giphy's ui GPHSettings (com.giphy.sdk.ui), written from the app's calls.
package com.giphy.sdk.ui

/** What GiphyDialogFragment offers (mediaTypeConfig) and the content it opens on (selectedContentType). */
data class GPHSettings(
    var mediaTypeConfig: Array<GPHContentType> = arrayOf(GPHContentType.gif),
    var selectedContentType: GPHContentType = GPHContentType.gif
)
