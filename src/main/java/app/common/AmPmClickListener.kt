package app.common

import android.view.View
import android.widget.Toast
import app.adapter.holders.ItemClickListener
import app.ui.AgendaAdapter2
import dialogs.HdsCustomDialog

/**
 * One click listener for a few small clicks; [kind] picks which, and [first] and [second] are cast
 * to what that kind expects:
 * 1: the negative button of the controls check screen's sample dialog (the dialog, its activity);
 * 10: the speakers strip of an agenda card (AgendaAdapter2, the card's holder), which opens the
 * card's sheet as a tap on the card does.
 */
class AmPmClickListener(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val dialog = first as HdsCustomDialog
                dialog.dialog.cancel()
                Toast.makeText(view.context, "Negative Click", Toast.LENGTH_SHORT).show()
            }

            10 -> {
                val adapter = first as AgendaAdapter2
                val holder = second as AgendaAdapter2.AgendaViewHolder
                val position = holder.absoluteAdapterPosition
                if (position >= 0) {
                    ItemClickListener(adapter, position, holder, 6).onClick(view)
                }
            }
        }
    }
}
