package app.click

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHeaderBinding

/**
 * A `RecyclerView.ViewHolder` used to display a single item (in this case, a profile header).
 *
 * @param context The context the holder was created with.
 * @param binding The view binding for the item layout.
 */
class ItemViewHolder(val context: Context, var binding: ProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This DEFAULT_TYPE is also 0, the same as MeetingViewHolder's, so the value alone cannot tell
     * the two holders apart.
     */
    companion object {
        val DEFAULT_TYPE: Int = 0
    }
}
