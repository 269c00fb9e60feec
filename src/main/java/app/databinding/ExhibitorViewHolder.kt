package app.databinding

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.torritra.cxfssummit.R

/**
 * A booth card of the booths list (layout/item_exhibitor_booth.xml): the card opens the booth's
 * profile, the view button too, and the action button does the booth's call to action. The click
 * handlers disable a control for a moment after a tap so that it is not opened twice.
 */
class ExhibitorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val boothCard: View = itemView.requireViewById(R.id.boothCard)
    val viewButton: Button = itemView.requireViewById(R.id.viewButton)
    val actionButton: Button = itemView.requireViewById(R.id.actionButton)
}
