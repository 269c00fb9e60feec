package app.datetime

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.util.LinkifyCompat
import app.dialog.ConfirmDialogListener
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.torritra.cxfssummit.R
import com.torritra.models.chat.EmojiModel
import com.torritra.models.error.Error
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.Timezone
import config.EventConfig
import java.io.File
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * The app's message and label helper: the chosen language, snackbar messages and dialogs, and the
 * small text and view helpers that screens share.
 */
object MessageHelper {

    /** Video cache shared by the contest players, created on first use. */
    @JvmField
    var cache: SimpleCache? = null

    /**
     * Text of the message on screen. The same text is not shown again while it is still visible;
     * clearing this lets it show again at once.
     */
    var lastMessage: String = ""

    /** Title and text of the confirm dialog on screen; the same dialog is not opened twice. */
    var lastTitle: String = ""
    var lastDetail: String = ""

    const val FIELD_STATE_NORMAL = 1
    const val FIELD_STATE_ERROR = 2

    private const val DEFAULT_DURATION = 3000
    private const val MAX_VISIBLE_GROUP_TAGS = 2
    private const val LOCALE_BY_EVENT = "LOCALE_BY_EVENT_"
    private const val TIMEZONE_NAME = "TimeZoneName_"
    private const val TIMEZONE_DESCRIPTION = "TimeZoneDesc_"
    private const val TIMEZONE_LIST = "TIMEZONE_LIST_"
    private const val LANGUAGE_ID = "ID"
    private const val LANGUAGE_NAME = "NAME"
    private const val LANGUAGE_SHORT_CODE = "SHORT_CODE"

    private var shownSnackbar: WeakReference<Snackbar>? = null

    private val gson = Gson()

    private val reactionEmojis = listOf(
        EmojiModel("like", "\uD83D\uDC4D", R.drawable.reaction_icon_placeholder),
        EmojiModel("love", "\u2764\uFE0F", R.drawable.reaction_icon_placeholder),
        EmojiModel("laugh", "\uD83D\uDE02", R.drawable.reaction_icon_placeholder),
        EmojiModel("wow", "\uD83D\uDE2E", R.drawable.reaction_icon_placeholder),
        EmojiModel("sad", "\uD83D\uDE22", R.drawable.reaction_icon_placeholder),
        EmojiModel("clap", "\uD83D\uDC4F", R.drawable.reaction_icon_placeholder)
    )

    private val initialsColors = intArrayOf(
        R.color.initials_color_red,
        R.color.initials_color_orange,
        R.color.initials_color_green,
        R.color.initials_color_teal,
        R.color.initials_color_blue,
        R.color.initials_color_indigo,
        R.color.initials_color_purple,
        R.color.initials_color_brown
    )

    // ---------------------------------------------------------------------------------------
    // Language
    // ---------------------------------------------------------------------------------------

    /**
     * The numeric id of the language, as the server takes it ("34"). [fromStateCall] reads the
     * event's base language stored from the state call; otherwise the user's choice is read,
     * falling back to the base language. Empty when none is stored.
     */
    @JvmStatic
    @JvmOverloads
    fun getLanguageCode(
        context: Context,
        fromStateCall: Boolean = false,
        eventId: Int = EventConfig.getEventId()
    ): String = readLanguageField(context, LANGUAGE_ID, fromStateCall, eventId)

    /** The language's own name ("Deutsch"), read like [getLanguageCode]. */
    @JvmStatic
    @JvmOverloads
    fun getDefaultLabel(
        context: Context,
        fromStateCall: Boolean = false,
        eventId: Int = EventConfig.getEventId()
    ): String = readLanguageField(context, LANGUAGE_NAME, fromStateCall, eventId)

    /**
     * The short code of the language the event is shown in ("de"), also the locale that the date
     * helpers use. Empty when no language was saved for the event.
     */
    @JvmStatic
    @JvmOverloads
    fun getFallbackLabel(context: Context, eventId: Int = EventConfig.getEventId()): String =
        AppPreferences.getInstance(context)?.getString(LOCALE_BY_EVENT + eventId, "") ?: ""

    /**
     * Stores [language] for the event: as its base language when [fromStateCall], otherwise as
     * the user's choice. A null language stores nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun saveLanguage(
        context: Context,
        language: Language?,
        eventId: Int = EventConfig.getEventId(),
        fromStateCall: Boolean = false
    ) {
        if (language == null) return
        val store = languageStore(context) ?: return
        store.putEncryptedString(languageKey(LANGUAGE_ID, fromStateCall, eventId), language.id.orEmpty())
        store.putEncryptedString(languageKey(LANGUAGE_NAME, fromStateCall, eventId), language.nativeName.orEmpty())
        store.putEncryptedString(
            languageKey(LANGUAGE_SHORT_CODE, fromStateCall, eventId),
            language.shortCode.orEmpty()
        )
        // The base language sets the event's locale only while the user has chosen none.
        val userHasChosen =
            store.getEncryptedString(languageKey(LANGUAGE_ID, false, eventId), "").orEmpty().isNotEmpty()
        val shortCode = language.shortCode.orEmpty()
        if (shortCode.isNotEmpty() && (!fromStateCall || !userHasChosen)) {
            AppPreferences.getInstance(context)?.putString(LOCALE_BY_EVENT + eventId, shortCode)
        }
    }

    private fun languageStore(context: Context): EncryptedPreferences? =
        EncryptedPreferences.Factory().getInstance(context, EventConfig.getEventId().toString())

    private fun languageKey(field: String, fromStateCall: Boolean, eventId: Int): String =
        "LANGUAGE_" + field + (if (fromStateCall) "_BASE_" else "_") + eventId

    private fun readLanguageField(context: Context, field: String, fromStateCall: Boolean, eventId: Int): String {
        val store = languageStore(context) ?: return ""
        val value = store.getEncryptedString(languageKey(field, fromStateCall, eventId), "").orEmpty()
        if (value.isNotEmpty() || fromStateCall) return value
        return store.getEncryptedString(languageKey(field, true, eventId), "").orEmpty()
    }

    /** The locale of the app's current configuration. */
    @JvmStatic
    fun getLocale(): Locale = Locale.getDefault()

    // ---------------------------------------------------------------------------------------
    // Time zone
    // ---------------------------------------------------------------------------------------

    /** The user's saved time zone name for the event ("Asia/Kolkata"), else the device's zone. */
    @JvmStatic
    fun getSavedTimezoneName(context: Context): String {
        val saved = AppPreferences.getInstance(context)
            ?.getString(TIMEZONE_NAME + EventConfig.getEventId(), "").orEmpty()
        return saved.ifEmpty { TimeZone.getDefault().id }
    }

    /** The description saved with the time zone, else one built for the device's zone. */
    @JvmStatic
    fun timezoneDescription(context: Context): String {
        val saved = AppPreferences.getInstance(context)
            ?.getString(TIMEZONE_DESCRIPTION + EventConfig.getEventId(), "").orEmpty()
        return saved.ifEmpty { describeTimezone(TimeZone.getDefault()) }
    }

    /** Saves the user's time zone for the event. A missing name keeps the saved zone. */
    @JvmStatic
    fun saveTimezone(context: Context, name: String?, description: String?) {
        if (name.isNullOrEmpty()) return
        val prefs = AppPreferences.getInstance(context) ?: return
        val eventId = EventConfig.getEventId()
        prefs.putString(TIMEZONE_NAME + eventId, name)
        prefs.putString(
            TIMEZONE_DESCRIPTION + eventId,
            if (description.isNullOrEmpty()) describeTimezone(TimeZone.getTimeZone(name)) else description
        )
    }

    /** Saves the time zones offered for the event, as JSON. */
    @JvmStatic
    fun setTimezoneList(context: Context, timezones: List<Timezone>?) {
        AppPreferences.getInstance(context)
            ?.putString(TIMEZONE_LIST + EventConfig.getEventId(), gson.toJson(timezones.orEmpty()))
    }

    /** The time zones saved for the event by [setTimezoneList]; empty when none are. */
    @JvmStatic
    fun getTimezoneList(context: Context): List<Timezone> {
        val json = AppPreferences.getInstance(context)?.getString(TIMEZONE_LIST + EventConfig.getEventId(), "")
        if (json.isNullOrEmpty()) return emptyList()
        return try {
            gson.fromJson(json, Array<Timezone>::class.java)?.toList().orEmpty()
        } catch (e: com.google.gson.JsonSyntaxException) {
            emptyList()
        }
    }

    /** The id of the user's time zone; an unknown saved name resolves to "GMT". */
    @JvmStatic
    fun getTimezoneId(context: Context): String = userTimeZone(context).id

    /** The user's time zone offset from UTC now, in minutes ("330", "-300"). */
    @JvmStatic
    fun getTimezoneOffset(context: Context): String =
        (userTimeZone(context).getOffset(System.currentTimeMillis()) / 60_000).toString()

    private fun userTimeZone(context: Context): TimeZone = TimeZone.getTimeZone(getSavedTimezoneName(context))

    private fun describeTimezone(zone: TimeZone): String {
        val minutes = zone.getOffset(System.currentTimeMillis()) / 60_000
        val sign = if (minutes < 0) "-" else "+"
        return String.format(
            Locale.ROOT, "(GMT%s%02d:%02d) %s",
            sign, abs(minutes) / 60, abs(minutes) % 60, zone.getDisplayName(getLocale())
        )
    }

    // ---------------------------------------------------------------------------------------
    // Event kind and member groups
    // ---------------------------------------------------------------------------------------

    private fun eventType(context: Context): String =
        AppPreferences.getInstance(context)?.getString("EVENT_TYPE", "").orEmpty().uppercase(Locale.ROOT)

    private fun flag(context: Context, key: String): Boolean =
        AppPreferences.getInstance(context)?.getBoolean(key, false) == true

    @JvmStatic
    fun isHybrid(context: Context): Boolean = eventType(context) == "HYBRID" || flag(context, "IS_HYBRID")

    /** True when the event has an on-site part: a hybrid or in-person event. */
    @JvmStatic
    fun isOnsiteEnabled(context: Context): Boolean =
        isHybrid(context) || eventType(context) == "IN_PERSON" || flag(context, "IS_IN_PERSON")

    /** True when the event has a virtual part: a hybrid or virtual event. */
    @JvmStatic
    fun isVirtualEnabled(context: Context): Boolean = isHybrid(context) || eventType(context) == "VIRTUAL"

    /** True when any of [groups] is one of the event's on-site attendance groups. */
    @JvmStatic
    fun isInGroup(context: Context, groups: List<String>?): Boolean {
        val onSiteGroups = AppPreferences.getInstance(context)?.getString("ON_SITE_GROUPS", "").orEmpty()
            .split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        return groups.orEmpty().any { it.trim() in onSiteGroups }
    }

    /** How many of [groups] the user's navigate settings give the access level [type]. */
    @JvmStatic
    fun containsGroup(navigateResponse: NavigateCallResponse?, groups: List<String>?, type: Int): Int {
        val access = navigateResponse?.navigate ?: return 0
        return groups.orEmpty().count { access[it] == type }
    }

    /**
     * Shows [groups] as tags in [tagsView]. When [counterView] is a separate TextView, only the
     * first tags are shown and it tells how many more there are.
     */
    @JvmStatic
    @JvmOverloads
    fun bindGroups(
        context: Context,
        tagsView: ViewGroup?,
        counterView: View?,
        groups: List<String>?,
        onClick: View.OnClickListener? = null
    ) {
        if (tagsView == null) return
        tagsView.removeAllViews()
        val names = groups.orEmpty().map { it.trim() }.filter { it.isNotEmpty() }
        val counter = (counterView as? TextView)?.takeIf { it !== tagsView }
        val shown = if (counter != null) names.take(MAX_VISIBLE_GROUP_TAGS) else names
        shown.forEach { tagsView.addView(groupTag(context, it)) }
        tagsView.visibility = if (names.isEmpty()) View.GONE else View.VISIBLE
        if (counter != null) {
            val hidden = names.size - shown.size
            counter.text = context.getString(R.string.group_overflow_count, getCharCountSuffix(hidden))
            counter.visibility = if (hidden > 0) View.VISIBLE else View.GONE
        }
        if (onClick != null) {
            tagsView.setOnClickListener(onClick)
            counter?.setOnClickListener(onClick)
        }
    }

    /** Shows [listOfGroups] as tags in [chipGroup]; the block and its label show only when there are some. */
    @JvmStatic
    fun showGroupList(
        context: Context,
        parentCL: View?,
        listOfGroups: List<String>?,
        chipGroup: ViewGroup?,
        groupView: View?
    ) {
        val visibility = if (listOfGroups.isNullOrEmpty()) View.GONE else View.VISIBLE
        parentCL?.visibility = visibility
        groupView?.visibility = visibility
        bindGroups(context, chipGroup, null, listOfGroups)
    }

    private fun groupTag(context: Context, name: String): TextView = TextView(context).apply {
        text = name
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(ContextCompat.getColor(context, R.color.group_tag_text))
        setPadding(dp(context, 8), dp(context, 2), dp(context, 8), dp(context, 2))
        maxLines = 1
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.group_tag_background))
            cornerRadius = dp(context, 12).toFloat()
        }
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { marginEnd = dp(context, 4) }
    }

    // ---------------------------------------------------------------------------------------
    // Numbers, names and text
    // ---------------------------------------------------------------------------------------

    /** [count] written in the app's locale, with grouping ("1,250"). */
    @JvmStatic
    fun getCharCountSuffix(count: Int): String = NumberFormat.getInstance(getLocale()).format(count.toLong())

    /**
     * Up to two capital letters for an avatar placeholder: the first letters of the first and last
     * words ("Ada Lovelace" gives "AL"). Parenthesised parts such as "(Me)" are left out.
     */
    @JvmStatic
    fun getInitials(name: String?): String {
        val words = name.orEmpty().replace(Regex("\\(.*?\\)"), " ")
            .split(Regex("\\s+"))
            .mapNotNull { firstLetter(it) }
        val letters = when {
            words.isEmpty() -> ""
            words.size == 1 -> words[0]
            else -> words.first() + words.last()
        }
        return letters.uppercase(getLocale())
    }

    private fun firstLetter(word: String): String? {
        var i = 0
        while (i < word.length) {
            val cp = word.codePointAt(i)
            if (Character.isLetterOrDigit(cp)) return String(Character.toChars(cp))
            i += Character.charCount(cp)
        }
        return null
    }

    /** A colour resource for an initials placeholder, the same for the same letter. */
    @JvmStatic
    @ColorRes
    fun getInitialsColor(letter: String): Int {
        val first = letter.trim().firstOrNull()?.uppercaseChar() ?: return initialsColors[0]
        val index = if (first in 'A'..'Z') first - 'A' else first.code
        return initialsColors[index % initialsColors.size]
    }

    /** A countdown such as "2d 05h 09m 30s"; days are left out when there are none. */
    @JvmStatic
    fun formatCountdown(context: Context, days: Long, hours: Long, minutes: Long, seconds: Long): String =
        if (days > 0) {
            context.getString(R.string.countdown_days_hours_minutes_seconds, days, hours, minutes, seconds)
        } else {
            context.getString(R.string.countdown_hours_minutes_seconds, hours, minutes, seconds)
        }

    @JvmStatic
    fun isValidLink(link: String?): Boolean =
        !link.isNullOrBlank() && Patterns.WEB_URL.matcher(link.trim()).matches()

    @JvmStatic
    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /** True when [text] holds at least one emoji and nothing else but spaces. */
    @JvmStatic
    fun isOnlyEmojis(text: String?): Boolean {
        if (text.isNullOrBlank()) return false
        var hasEmoji = false
        var i = 0
        while (i < text.length) {
            val cp = text.codePointAt(i)
            when {
                Character.isWhitespace(cp) || isEmojiJoiner(cp) -> Unit
                isEmoji(cp) -> hasEmoji = true
                else -> return false
            }
            i += Character.charCount(cp)
        }
        return hasEmoji
    }

    private fun isEmoji(cp: Int): Boolean =
        cp in 0x1F000..0x1FAFF || cp in 0x2600..0x27BF || cp in 0x2300..0x23FF ||
            cp in 0x2B00..0x2BFF || cp in 0x2190..0x21FF || cp in 0x2900..0x297F ||
            cp == 0x00A9 || cp == 0x00AE || cp == 0x203C || cp == 0x2049 || cp == 0x2122 ||
            cp == 0x2139 || cp == 0x3030 || cp == 0x303D || cp == 0x3297 || cp == 0x3299

    // Zero-width joiner, variation selectors, the keycap mark and tag characters.
    private fun isEmojiJoiner(cp: Int): Boolean =
        cp == 0x200D || cp == 0xFE0E || cp == 0xFE0F || cp == 0x20E3 || cp in 0xE0020..0xE007F

    /** The reactions the chat offers. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getEmojiList(context: Context): List<EmojiModel> = reactionEmojis

    /** The logged-in user as stored at login, or null when none is stored or it cannot be read. */
    @JvmStatic
    fun getLoginResponse(context: Context): LoginResponse? {
        val json = AppPreferences.getInstance(context)?.getString("LoggedInUserData", "").orEmpty()
        if (json.isBlank()) return null
        return try {
            gson.fromJson(json, LoginResponse::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

    // ---------------------------------------------------------------------------------------
    // Views
    // ---------------------------------------------------------------------------------------

    /** Sets [text] on [textView] with its web links, e-mail addresses and phone numbers clickable. */
    @JvmStatic
    fun setTextSafely(context: Context, text: String?, textView: TextView?) {
        if (textView == null) return
        textView.text = text.orEmpty()
        if (LinkifyCompat.addLinks(textView, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)) {
            textView.setLinkTextColor(ContextCompat.getColor(context, R.color.link_text))
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Shows [text] with clickable links, cut to [maxLength] characters with a "more" link unless
     * [isExpanded]. The "more" link shows the whole text and then calls [onExpand]. The link-click
     * analytics that [bundle] and [viewModel] describe are not sent from here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun setDescriptionText(
        context: Context,
        text: String,
        textView: TextView?,
        isExpanded: Boolean,
        onExpand: View.OnClickListener?,
        bundle: Bundle?,
        viewModel: Any?,
        maxLength: Int
    ) {
        if (textView == null) return
        val fullText = text.trim()
        if (isExpanded || maxLength <= 0 || fullText.length <= maxLength) {
            setTextSafely(context, fullText, textView)
            return
        }
        setTextSafely(context, fullText.take(maxLength).trimEnd() + "\u2026 ", textView)
        val more = context.getString(R.string.read_more)
        val builder = SpannableStringBuilder(textView.text)
        val start = builder.length
        builder.append(more)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                setDescriptionText(context, text, textView, true, onExpand, bundle, viewModel, maxLength)
                onExpand?.onClick(widget)
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Limits [view] to [maxLength] characters, keeping its other input filters. */
    @JvmStatic
    fun setMaxLength(view: TextView?, maxLength: Int) {
        if (view == null) return
        view.filters = view.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
            InputFilter.LengthFilter(maxLength)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun setCounterVisible(context: Context, counterView: View?, visible: Boolean) {
        counterView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Gives an input field a rounded outline: the error colour for [FIELD_STATE_ERROR], the normal
     * one otherwise, over [fillColor] (0 is transparent) with [cornerRadiusDp] corners.
     */
    @JvmStatic
    fun applyFieldStyle(context: Context, view: View?, state: Int, fillColor: Int, cornerRadiusDp: Int) {
        if (view == null) return
        val strokeColor = ContextCompat.getColor(
            context,
            if (state == FIELD_STATE_ERROR) R.color.field_stroke_error else R.color.field_stroke_normal
        )
        view.background = GradientDrawable().apply {
            setColor(fillColor)
            cornerRadius = dp(context, cornerRadiusDp).toFloat()
            setStroke(dp(context, 1), strokeColor)
        }
    }

    @JvmStatic
    fun copyToClipboard(activity: Activity, context: Context, text: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.clipboard_label), text))
    }

    private fun dp(context: Context, value: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics
        ).toInt()

    // ---------------------------------------------------------------------------------------
    // Links and files
    // ---------------------------------------------------------------------------------------

    /** Opens [url] in the app that handles it; a link without a scheme is opened as https. */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        val link = url?.trim().orEmpty()
        if (link.isEmpty()) return
        val uri = Uri.parse(if (Uri.parse(link).scheme.isNullOrEmpty()) "https://$link" else link)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.no_app_to_open_link, Toast.LENGTH_SHORT).show()
        }
    }

    /** Opens [uri] in a custom tab, or in any browser when no custom tab can open it. */
    @JvmStatic
    fun openCustomTab(activity: Activity, customTabsIntent: CustomTabsIntent, uri: Uri) {
        try {
            customTabsIntent.launchUrl(activity, uri)
        } catch (e: ActivityNotFoundException) {
            openUrl(activity, uri.toString())
        }
    }

    /**
     * Opens a downloaded [file] in an app that can show it. The file is shared through the app's
     * FileProvider, whose authority is the package name plus ".fileprovider".
     */
    /**
     * Opens a downloaded file given as a path, or, when the server gives a link (http or https),
     * opens the link.
     */
    @JvmStatic
    fun openFile(activity: Activity, file: String) {
        if (file.startsWith("http://") || file.startsWith("https://")) {
            openUrl(activity, file)
        } else {
            openFile(activity, File(file))
        }
    }

    @JvmStatic
    fun openFile(activity: Activity, file: File) {
        val uri = try {
            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        } catch (e: IllegalArgumentException) {
            null
        }
        if (uri == null) {
            Toast.makeText(activity, R.string.no_app_to_open_file, Toast.LENGTH_SHORT).show()
            return
        }
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT)) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(Intent.createChooser(intent, null))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.no_app_to_open_file, Toast.LENGTH_SHORT).show()
        }
    }

    // ---------------------------------------------------------------------------------------
    // Messages and dialogs
    // ---------------------------------------------------------------------------------------

    /**
     * Shows [msg] in a snackbar over [viewExample] (for a window's decor view, over its content)
     * for [duration] ms, or a Snackbar length constant. [isError] gives it the error colour and
     * [gravity] places it, at the bottom by default. Empty messages are not shown.
     */
    @JvmStatic
    @JvmOverloads
    fun showMessage(
        activity: Context,
        msg: String?,
        viewExample: ViewGroup,
        duration: Int = DEFAULT_DURATION,
        isError: Boolean = false,
        gravity: Int = Gravity.BOTTOM
    ) {
        if (msg.isNullOrBlank()) return
        if (msg == lastMessage && shownSnackbar?.get()?.isShownOrQueued == true) return
        val parent = viewExample.findViewById<ViewGroup>(android.R.id.content) ?: viewExample
        val snackbar = Snackbar.make(parent, msg, Snackbar.LENGTH_LONG)
        snackbar.duration = duration
        snackbar.setBackgroundTint(
            ContextCompat.getColor(
                activity,
                if (isError) R.color.snackbar_error_background else R.color.snackbar_background
            )
        )
        snackbar.setTextColor(ContextCompat.getColor(activity, R.color.snackbar_text))
        snackbar.setTextMaxLines(5)
        when (val params = snackbar.view.layoutParams) {
            is FrameLayout.LayoutParams -> params.gravity = gravity or Gravity.CENTER_HORIZONTAL
            is CoordinatorLayout.LayoutParams -> params.gravity = gravity or Gravity.CENTER_HORIZONTAL
        }
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                if (shownSnackbar?.get() === transientBottomBar) {
                    shownSnackbar = null
                    if (lastMessage == msg) lastMessage = ""
                }
            }
        })
        lastMessage = msg
        shownSnackbar = WeakReference(snackbar)
        snackbar.show()
    }

    /**
     * Shows the message of [error], else [msg], over the activity. With an error it is shown in
     * the error colour unless [isSuccess]; an error without any text shows a general message.
     */
    @JvmStatic
    @JvmOverloads
    fun showError(activity: Activity, error: Error?, msg: String?, isSuccess: Boolean = false) {
        val text = error?.message?.takeIf { it.isNotBlank() }
            ?: msg?.takeIf { it.isNotBlank() }
            ?: if (error != null) activity.getString(R.string.generic_error_message) else return
        if (activity.isFinishing) return
        val root = activity.window?.decorView as? ViewGroup ?: return
        showMessage(activity, text, root, DEFAULT_DURATION, error != null && !isSuccess)
    }

    /**
     * Asks for confirmation in a dialog. The positive button calls [ConfirmDialogListener.onConfirm];
     * the negative button or cancelling calls [ConfirmDialogListener.onCancel]. An empty title or
     * button text leaves that part out.
     */
    @JvmStatic
    fun showConfirmDialog(
        activity: Activity,
        title: String?,
        msg: String?,
        positiveText: String?,
        negativeText: String?,
        listener: ConfirmDialogListener?
    ) {
        if (activity.isFinishing) return
        val dialogTitle = title.orEmpty()
        val detail = msg.orEmpty()
        if ((dialogTitle.isNotEmpty() || detail.isNotEmpty()) && dialogTitle == lastTitle && detail == lastDetail) return
        val builder = AlertDialog.Builder(activity).setMessage(detail).setCancelable(true)
        if (dialogTitle.isNotEmpty()) builder.setTitle(dialogTitle)
        if (!positiveText.isNullOrEmpty()) {
            builder.setPositiveButton(positiveText) { dialog, _ ->
                dialog.dismiss()
                listener?.onConfirm()
            }
        }
        if (!negativeText.isNullOrEmpty()) {
            builder.setNegativeButton(negativeText) { dialog, _ ->
                dialog.dismiss()
                listener?.onCancel()
            }
        }
        builder.setOnCancelListener { listener?.onCancel() }
        builder.setOnDismissListener {
            if (lastTitle == dialogTitle && lastDetail == detail) {
                lastTitle = ""
                lastDetail = ""
            }
        }
        lastTitle = dialogTitle
        lastDetail = detail
        builder.show()
    }
}
