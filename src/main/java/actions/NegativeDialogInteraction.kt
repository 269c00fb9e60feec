package actions

import android.view.View
import dialog.ThemeDialogBuilder

/**
 * The negative button of a themed dialog; kind picks the screen it belongs to. Kind 2 is the
 * controls screen's time dialog, whose "Cancel" closes it.
 */
class NegativeDialogInteraction(
    private val kind: Int,
    private val builder: ThemeDialogBuilder,
    private val host: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            else -> builder.alertDialog?.dismiss()
        }
    }
}
