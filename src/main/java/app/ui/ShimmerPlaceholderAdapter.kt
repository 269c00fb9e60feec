package app.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.cxfssummit.R

/**
 * Shows one grey placeholder row for each entry of [items] while a list loads; the entries' own
 * values are not shown.
 */
class ShimmerPlaceholderAdapter(
    private val activity: Activity,
    private val context: Context,
    private val items: List<String>
) : RecyclerView.Adapter<ShimmerPlaceholderAdapter.PlaceholderHolder>() {

    class PlaceholderHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderHolder =
        PlaceholderHolder(LayoutInflater.from(context).inflate(R.layout.item_shimmer_placeholder, parent, false))

    override fun onBindViewHolder(holder: PlaceholderHolder, position: Int) {
    }

    override fun getItemCount(): Int = items.size
}
