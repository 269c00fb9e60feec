package handlers

import android.view.View
import android.widget.Toast
import com.torritra.ui.activity.ControlsCheckActivity
import dialog.ThemeDialogBuilder

/**
 * The positive button of a themed dialog; kind picks the screen it belongs to. Kind 2 is the
 * controls screen's time dialog: "Set Time" confirms and closes it.
 */
class PositiveDialogInteraction(
    private val kind: Int,
    private val builder: ThemeDialogBuilder,
    private val host: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                val activity = host as ControlsCheckActivity
                builder.alertDialog?.dismiss()
                Toast.makeText(activity, "Time set", Toast.LENGTH_SHORT).show()
            }
            else -> builder.alertDialog?.dismiss()
        }
    }
}
