package dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Builds a dialog in the event theme: a panel filled with [bgColor] holding a positive and a
 * negative button whose text is in [positiveFontColor] and [negativeFontColor] (theme colour keys
 * such as PRIMARY_COLOR, or "#RRGGBB"). Callers set the buttons' text and listeners, then create and show the dialog and
 * keep it in [alertDialog], which the buttons close.
 */
class ThemeDialogBuilder(
    context: Context,
    bgColor: String,
    positiveFontColor: String,
    negativeFontColor: String
) : AlertDialog.Builder(context) {

    val dialogMainLayout: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        background = GradientDrawable().apply { setColor(parseColor(bgColor)) }
    }
    val dialogNegativeBtn: HDSCustomThemeButton = HDSCustomThemeButton(context).apply {
        setTextColor(parseColor(negativeFontColor))
    }
    val dialogPositiveBtn: HDSCustomThemeButton = HDSCustomThemeButton(context).apply {
        setTextColor(parseColor(positiveFontColor))
    }

    /** The dialog made from this builder, once it is created. */
    var alertDialog: AlertDialog? = null

    /** The dialog made from this builder; created on first use when no caller made it yet. */
    val dialog: AlertDialog
        get() = alertDialog ?: create().also { alertDialog = it }

    init {
        val weight = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        dialogMainLayout.addView(dialogNegativeBtn, weight)
        dialogMainLayout.addView(dialogPositiveBtn, LinearLayout.LayoutParams(weight))
        setView(dialogMainLayout)
    }

    private fun parseColor(color: String): Int = HDSThemeColorHelper.resolveColor(context, color, 0, color)
}
