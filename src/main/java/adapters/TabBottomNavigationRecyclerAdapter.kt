package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pixplicity.sharp.Sharp
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.TabsModel
import java.net.URLDecoder

/**
 * The rows of the bottom sheet's "More" list: the tabs that did not fit in the bottom bar. Each row
 * shows the tab's icon and name, a LIVE badge while the tab's isLive is set, and the accent colour
 * while it is the selected tab. The list is the caller's own; it changes the flags and calls
 * notifyItemChanged itself.
 */
class TabBottomNavigationRecyclerAdapter(
    private val tabs: ArrayList<TabsModel>,
    private val context: Context,
    private val onTabClicked: (TabsModel) -> Unit
) : RecyclerView.Adapter<TabBottomNavigationRecyclerAdapter.TabViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_bottom_more_tab, parent, false)
        return TabViewHolder(view)
    }

    override fun getItemCount(): Int = tabs.size

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val tab = tabs[position]
        val colorKey = context.getString(if (tab.isSelected) R.string.ACCENT_COLOR else R.string.PRIMARY_FONT_COLOR)
        holder.tabName.text = tab.tabName
        holder.tabName.setTextColor(HDSThemeColorHelper.getColor(context, colorKey))
        holder.tabIcon.setImageDrawable(loadIcon(tab.iconSvg, colorKey))
        holder.liveBadge.visibility = if (tab.isLive) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            markSelected(tabs[clicked].tabId)
            onTabClicked.invoke(tabs[clicked])
        }
    }

    /** Marks the tab with this id as the selected one (and no other) and redraws the list. */
    fun selectTab(tabId: Int) {
        markSelected(tabId)
        notifyDataSetChanged()
    }

    private fun markSelected(tabId: Int) {
        for (tab in tabs) {
            tab.isSelected = tab.tabId == tabId
        }
    }

    /** The tab's URL-encoded SVG with currentcolor filled in the given colour; null if it fails. */
    private fun loadIcon(svgString: String, colorKey: String) = try {
        val hexColor = HDSThemeColorHelper.getHexColor(context, colorKey)
        val svg = URLDecoder.decode(svgString, "UTF-8")
            .replace("fill=\"currentcolor\"", "fill=\"$hexColor\"", ignoreCase = true)
        Sharp.loadString(svg).drawable
    } catch (e: Exception) {
        null
    }

    class TabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tabIcon: ImageView = view.findViewById<ImageView>(R.id.imgMoreTabIcon)!!
        val tabName: TextView = view.findViewById<TextView>(R.id.txtMoreTabName)!!
        val liveBadge: TextView = view.findViewById<TextView>(R.id.txtMoreTabLive)!!
    }
}
