package app.datetime

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import config.EventConfig
import listeners.DialogClickListener
import java.util.TimeZone

object CommonUtils {

    /** Server file name of the exhibitor profile image last uploaded; empty when none. */
    var profileImageFileName: String = ""

    /** Server file name of the exhibitor spotlight banner last uploaded; empty when none. */
    var spotlightBannerFileName: String = ""

    /**
     * Two-button dialog. Nothing is shown once the activity is finishing, since a dialog cannot be
     * attached to it then.
     */
    fun showAlertDialog(
        activity: Activity,
        context: Context,
        title: String,
        message: String,
        positiveButton: String,
        negativeButton: String,
        listener: DialogClickListener,
    ) {
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveButton) { dialog, _ ->
                dialog.dismiss()
                listener.onPositiveClick()
            }
            .setNegativeButton(negativeButton) { dialog, _ ->
                dialog.dismiss()
                listener.onNegativeClick()
            }
            .show()
    }

    /**
     * The time zone name the user saved for this event (the zone DateTimeUtils.getUserTimeZone
     * reads), or "" while none is saved.
     */
    fun getSavedTimeZone(context: Context): String =
        AppPreferences.getInstance(context)
            ?.getString("TimeZoneName_" + EventConfig.getEventId(), "").orEmpty()

    /** The device's time zone id, e.g. "Asia/Kolkata". */
    fun getDeviceTimeZone(): String = TimeZone.getDefault().id

    /**
     * Shows an HTML description with its web, email and phone links clickable. viewModel and
     * eventExtensionsKeysBundle are accepted for callers that pass the session context along; the
     * rendering does not depend on them.
     */
    fun renderDescription(
        activity: Context,
        description: String?,
        textView: TextView,
        viewModel: ViewModel? = null,
        eventExtensionsKeysBundle: Bundle? = null,
    ) {
        if (description.isNullOrBlank()) {
            textView.visibility = View.GONE
            return
        }
        val text = SpannableString(
            HtmlCompat.fromHtml(description.trim(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        )
        val anchors = text.getSpans(0, text.length, URLSpan::class.java)
            .map { Triple(it, text.getSpanStart(it), text.getSpanEnd(it)) }
        // Linkify drops existing URLSpans, so the HTML anchors are put back where it found none.
        Linkify.addLinks(text, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        anchors.forEach { (span, start, end) ->
            if (text.getSpans(start, end, URLSpan::class.java).isEmpty()) {
                text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = text
        textView.setLinkTextColor(color(activity, R.string.ACCENT_COLOR))
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.visibility = View.VISIBLE
    }

    /**
     * Gives an input a rounded outline for its state: 0 normal, 1 focused, 2 error.
     */
    fun applyInputStyle(context: Context, view: View, state: Int) {
        val strokeColor = when (state) {
            1 -> color(context, R.string.ACCENT_COLOR)
            2 -> Color.RED
            else -> color(context, R.string.SECONDARY_FONT_COLOR_GHOST_45)
        }
        val background = GradientDrawable()
        background.shape = GradientDrawable.RECTANGLE
        background.cornerRadius = dp(context, 8f).toFloat()
        background.setColor(Color.TRANSPARENT)
        background.setStroke(dp(context, 1f), strokeColor)
        view.background = background
    }

    /** Current window width in pixels. */
    fun getScreenWidth(activity: Activity): Int? = activity.resources?.displayMetrics?.widthPixels

    /** The event theme's colour for the colour key held in [resId]. */
    private fun color(context: Context, resId: Int): Int =
        HDSThemeColorHelper.getColor(context, context.getString(resId))

    private fun dp(context: Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)
            .toInt()
}
