package giphy.theme

import android.graphics.Color

/**
 * The colours of the GIF picker for one theme. GiphyInitializer fills them from the app's colour
 * resources on each init; until then each one is a plain default.
 */
abstract class ThemeColors {
    var channelColor: Int = Color.GRAY
    var handleBarColor: Int = Color.GRAY
    var backgroundColor: Int = Color.WHITE
    var textColor: Int = Color.BLACK
    var imageColor: Int = Color.GRAY
    var activeImageColor: Int = Color.BLACK
    var searchBarBackgroundColor: Int = Color.LTGRAY
    var searchQueryColor: Int = Color.BLACK
    var suggestionBackColor: Int = Color.LTGRAY
    var moreByYouBackColor: Int = Color.LTGRAY
    var backButtonColor: Int = Color.BLACK
    var dialogOverlayColor: Int = Color.TRANSPARENT
}
