package giphy.theme

/** The GIF picker's colours on a dark background. */
object DarkTheme : ThemeColors()
