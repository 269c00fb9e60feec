package giphy.theme

/** The GIF picker's colours on a light background (the default theme). */
object LightTheme : ThemeColors()
