package dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * A dialog in the app's theme: a heading, a message and two buttons, which the caller fills in
 * and styles before [create]. The built dialog is kept in [alertDialog].
 */
class HdsCustomDialog(context: Context) : AlertDialog.Builder(context) {

    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.hds_custom_dialog, null as ViewGroup?)

    val dialogHeadingTxt: TextView = contentView.requireViewById<TextView>(R.id.dialogHeadingTxt)
    val dialogMessageTxt: TextView = contentView.requireViewById<TextView>(R.id.dialogMessageTxt)
    val dialogPositiveBtn: HDSCustomThemeButton = contentView.requireViewById<HDSCustomThemeButton>(R.id.dialogPositiveBtn)
    val dialogNegativeBtn: HDSCustomThemeButton = contentView.requireViewById<HDSCustomThemeButton>(R.id.dialogNegativeBtn)

    /** The dialog built by [create], once the caller has built it. */
    var alertDialog: AlertDialog? = null

    /** The built dialog; built now if the caller has not built it yet. */
    val dialog: AlertDialog
        get() = alertDialog ?: create().also { alertDialog = it }

    init {
        setView(contentView)
    }

    override fun setMessage(message: CharSequence?): AlertDialog.Builder {
        dialogMessageTxt.text = message
        return this
    }

    /** Colours the dialog's background and its texts, by theme keys or "#RRGGBB". */
    fun setColors(backgroundColor: String, fontColor: String) {
        contentView.setBackgroundColor(HDSThemeColorHelper.getColor(context, backgroundColor))
        val textColor = HDSThemeColorHelper.getColor(context, fontColor)
        dialogHeadingTxt.setTextColor(textColor)
        dialogMessageTxt.setTextColor(textColor)
    }
}
