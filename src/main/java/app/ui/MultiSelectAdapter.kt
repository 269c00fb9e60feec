/*
 * Shows each string in itemsList as a rounded, themed row with an icon that gets its own click
 * handler holding the row and this adapter. selectedItems and onItemRemoved expose itemsList and
 * updateSelectedCount under the names the row listeners use, so the selected items and the
 * displayed rows are the same list. context is set once from the activity and must be non-null
 * whenever rows are inflated or bound.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSCustomThemeDrawable
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import app.databinding.ImageTextBinding
import app.torritra.listeners.ViewClickHandler
import java.util.ArrayList

class MultiSelectAdapter(
    activity: FragmentActivity?,
    var itemsList: ArrayList<String>,
    val updateSelectedCount: () -> Unit
) : RecyclerView.Adapter<MultiSelectAdapter.MultiSelectViewHolder>() {
    var context: Context? = null

    /** The chosen items, as the row listeners name them; the same list as itemsList. */
    val selectedItems: ArrayList<String> get() = itemsList
    /** Run after a row is removed; the same callback as updateSelectedCount. */
    val onItemRemoved: () -> Unit get() = updateSelectedCount

    /**
     * A null activity leaves context null, and the !! uses in binding would then throw.
     */
    init {
        this.context = activity
    }

    override fun getItemCount() = itemsList.size

    override fun onBindViewHolder(holder: MultiSelectViewHolder, position: Int) {
        if (itemsList.isNotEmpty()) {
            val appCurrencyModel = itemsList[position]
            holder.binding.label.text = appCurrencyModel
            // The fill colour is resolved through the theme helper from the name held in the
            // ACCENT_COLOR_PRESSED_10 string resource.
            val backgroundColor = HDSThemeColorHelper.getColor(
                context!!,
                context!!.getString(R.string.ACCENT_COLOR_PRESSED_10)
            )
            val strokeColor = HDSThemeColorHelper.getThemeColor(context!!, 0)
            // Rounded background: accent fill, 1px stroke in the theme colour
            holder.binding.container.background = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                backgroundColor,
                context!!.resources.getDimension(R.dimen._8sdp),
                1,
                strokeColor,
                0
            )
            // A new handler is set on every bind, so it always refers to the holder being bound
            // now.
            holder.binding.icon.setOnClickListener(ViewClickHandler(7, holder, this))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectViewHolder {
        // Rows are inflated with the stored context rather than the parent's.
        val binding = ImageTextBinding.inflate(LayoutInflater.from(context), parent, false)
        return MultiSelectViewHolder(binding)
    }


    inner class MultiSelectViewHolder(val binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
