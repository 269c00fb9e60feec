package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click2.ClickDispatcher2
import app.databinding.ItemTabsAdapterBinding
import app.tabs.OnTabSelectedListener
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.TabsModel

/**
 * A row of tabs, the one at [selectedPosition] in the accent colour. A tapped tab becomes the
 * selected one (except the lead scanner, which opens without staying selected) and goes to
 * [tabSelector].
 */
class TabsAdapter(
    val context: Context,
    val tabs: ArrayList<TabsModel>,
    val tabSelector: OnTabSelectedListener
) : RecyclerView.Adapter<TabsAdapter.TabHolder>() {

    /** The selected tab's position, or -1 before one is selected. */
    var selectedPosition: Int = tabs.indexOfFirst { it.selected }

    class TabHolder(val binding: ItemTabsAdapterBinding?) : RecyclerView.ViewHolder(binding!!.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder =
        TabHolder(ItemTabsAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = tabs.size

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        val tab = tabs[position]
        val colorKey = if (tab.selected) R.string.ACCENT_COLOR else R.string.PRIMARY_FONT_COLOR
        val color = HDSThemeColorHelper.getColor(context, context.getString(colorKey))
        holder.binding?.title?.text = tab.tabName
        holder.binding?.title?.setTextColor(color)
        holder.binding?.icon?.setColorFilter(color)
        holder.binding?.indicator?.setBackgroundColor(
            if (tab.selected) HDSThemeColorHelper.getColor(context, context.getString(R.string.ACCENT_COLOR_PRESSED_10)) else 0
        )
        holder.itemView.setOnClickListener(ClickDispatcher2(9, this, holder))
    }
}
