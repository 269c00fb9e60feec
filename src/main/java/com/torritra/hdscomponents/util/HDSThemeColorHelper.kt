package com.torritra.hdscomponents.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.datetime.AppPreferences
import com.torritra.cxfssummit.R
import config.EventConfig
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * The event's theme colours. The state call's previewData is a JSON object of colour keys to hex
 * colours (e.g. {"ACCENT_COLOR":"#E4875D","PRIMARY_FONT_COLOR":"#222222"}); applyThemeColors keeps
 * it per event, and views read the colours back by key, the values of the R.string colour keys.
 *
 * A key resolves to: the event's stored colour; the design-system default; for a key ending in a
 * number whose base key is known (ACCENT_COLOR_PRESSED_10, SEMANTIC_ERROR_RED_5), the base colour
 * at that percent opacity; a hex colour given as the key itself; webCode; the primary text colour.
 */
object HDSThemeColorHelper {

    private const val PREF_PREFIX = "HDS_THEME_COLORS_"

    private val defaults = mapOf(
        "ACCENT_COLOR" to R.color.hds_accent_color,
        "PRIMARY_COLOR" to R.color.hds_primary_color,
        "MAIN_BACKGROUND_COLOR" to R.color.hds_main_background_color,
        "PRIMARY_FONT_COLOR" to R.color.hds_primary_font_color,
        "SECONDARY_FONT_COLOR_BODY_20" to R.color.hds_secondary_font_color_body,
        "SECONDARY_FONT_COLOR_CAPTION_25" to R.color.hds_secondary_font_color_caption,
        "SECONDARY_FONT_COLOR_GHOST_45" to R.color.hds_secondary_font_color_ghost,
        "TERTIARY_FONT_COLOR" to R.color.hds_tertiary_font_color,
        "STATE_DISABLE_50" to R.color.hds_state_disable,
        "STATE_STROKE_80" to R.color.hds_state_stroke,
        "STATE_HOVER_90" to R.color.hds_state_hover_90,
        "STATE_HOVER_95" to R.color.hds_state_hover_95,
        "SEMANTIC_ERROR_RED" to R.color.hds_semantic_error_red,
        "SEMANTIC_WARNING_YELLOW" to R.color.hds_semantic_warning_yellow,
        "SEMANTIC_POSITIVE_GREEN" to R.color.hds_semantic_positive_green,
        "SEMANTIC_INFO_BLUE" to R.color.hds_semantic_info_blue,
        "SEMANTIC_TOAST" to R.color.hds_semantic_toast
    )

    private val percentSuffix = Regex("^(.+)_(\\d{1,3})$")

    private var cachedEventId: String? = null
    private var themeColors: Map<String, Int> = emptyMap()

    /**
     * Stores the state call's colours for the event, and makes them the current theme when that
     * event is the one open.
     */
    fun applyThemeColors(context: Context, previewData: String?, eventId: String) {
        val colors = parseColors(previewData)
        AppPreferences.getInstance(context)?.putString(PREF_PREFIX + eventId, previewData ?: "")
        if (eventId == EventConfig.getEventId().toString()) {
            cachedEventId = eventId
            themeColors = colors
        }
    }

    /** Loads the open event's stored colours. */
    fun initTheme(context: Context) {
        val eventId = EventConfig.getEventId().toString()
        val stored = AppPreferences.getInstance(context)?.getString(PREF_PREFIX + eventId, null)
        cachedEventId = eventId
        themeColors = parseColors(stored)
    }

    /** Whether the open event has colours of its own (after [initTheme]). */
    fun hasThemeColors(): Boolean = themeColors.isNotEmpty()

    /** Reloads the stored colours, for an event switch that happened after they were read. */
    fun refreshTheme(context: Context) = initTheme(context)

    /** Gives the activity's status bar the theme's primary colour. */
    @Suppress("DEPRECATION")
    fun applyTheme(activity: Activity) {
        activity.window?.statusBarColor = getStatusBarColor(activity)
    }

    /** The colour for [colorKey] at [alpha] percent opacity; 0 keeps the colour's own opacity. */
    fun getColor(context: Context, colorKey: String, alpha: Int = 0): Int =
        resolveColor(context, colorKey, alpha)

    @JvmOverloads
    fun resolveColor(context: Context, colorType: String, alpha: Int = 0, webCode: String? = null): Int {
        val color = lookup(context, colorType.trim()) ?: parseHex(webCode) ?: defaultColor(context, "PRIMARY_FONT_COLOR")
        return withAlpha(color, alpha)
    }

    fun getThemeColor(context: Context, colorKey: String, alpha: Int = 0): Int = getColor(context, colorKey, alpha)

    /** The theme's accent, the colour of links and highlights. */
    fun getThemeColor(context: Context, alpha: Int): Int = getAccentColor(context, alpha)

    fun getColorWithAlpha(context: Context, colorKey: String, alpha: Int = 0): Int = getColor(context, colorKey, alpha)

    fun getAccentColor(context: Context, alpha: Int = 0): Int = getColor(context, "ACCENT_COLOR", alpha)

    fun getStatusBarColor(context: Context): Int = getColor(context, "PRIMARY_COLOR")

    fun getBackgroundColor(context: Context): Int = getColor(context, "MAIN_BACKGROUND_COLOR")

    /** Main text colour. */
    fun getPrimaryColor(context: Context): Int = getColor(context, "PRIMARY_FONT_COLOR")

    fun getTextColor(context: Context): Int = getColor(context, "PRIMARY_FONT_COLOR")

    fun getDefaultTextColor(context: Context): Int = getColor(context, "PRIMARY_FONT_COLOR")

    /** Text colour on accent fills. */
    fun getContrastColor(context: Context): Int = getColor(context, "TERTIARY_FONT_COLOR")

    fun getLinkColor(context: Context): Int = getAccentColor(context)

    fun getProgressColor(context: Context): Int = getAccentColor(context)

    /** Night-mode surface: the theme's text colour turned into a background. */
    fun getDarkBackgroundColor(context: Context): Int = getColor(context, "PRIMARY_FONT_COLOR")

    fun getDarkBorderColor(context: Context): Int = getColor(context, "SECONDARY_FONT_COLOR_BODY_20")

    /** "#RRGGBB" of the key's colour, for SVG fills. */
    fun getHexColor(context: Context, colorKey: String): String =
        String.format("#%06X", 0xFFFFFF and getColor(context, colorKey))

    private fun lookup(context: Context, key: String): Int? {
        themeFor(context)[key]?.let { return it }
        if (key in defaults) return defaultColor(context, key)
        percentSuffix.matchEntire(key)?.let { match ->
            // ACCENT_COLOR_PRESSED_10 -> ACCENT_COLOR, SEMANTIC_ERROR_RED_5 -> SEMANTIC_ERROR_RED
            val stem = match.groupValues[1]
            val base = listOf(stem, stem.substringBeforeLast('_')).firstOrNull { it in defaults || it in themeColors }
            if (base != null && base != key) {
                return withAlpha(lookup(context, base) ?: return null, match.groupValues[2].toInt())
            }
        }
        return parseHex(key)
    }

    private fun themeFor(context: Context): Map<String, Int> {
        if (cachedEventId != EventConfig.getEventId().toString()) initTheme(context)
        return themeColors
    }

    private fun defaultColor(context: Context, key: String): Int =
        ContextCompat.getColor(context, defaults.getValue(key))

    private fun parseColors(previewData: String?): Map<String, Int> {
        if (previewData.isNullOrBlank()) return emptyMap()
        val json = try {
            JSONObject(previewData)
        } catch (e: Exception) {
            return emptyMap()
        }
        val colors = HashMap<String, Int>()
        for (key in json.keys()) {
            parseHex(json.optString(key))?.let { colors[key] = it }
        }
        return colors
    }

    private fun parseHex(value: String?): Int? {
        if (value.isNullOrBlank() || !value.trim().startsWith("#")) return null
        return try {
            Color.parseColor(value.trim())
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun withAlpha(color: Int, alpha: Int): Int =
        if (alpha <= 0 || alpha >= 100) color
        else ColorUtils.setAlphaComponent(color, (alpha * 255 / 100f).roundToInt())
}
