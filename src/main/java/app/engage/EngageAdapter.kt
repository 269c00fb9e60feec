package app.engage

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.cxfssummit.R

/** The engagement options of a screen, one title per row; [listener] gets the position tapped. */
class EngageAdapter(
    @JvmField val items: List<String>,
    @JvmField val listener: OnItemClickListener
) : RecyclerView.Adapter<EngageAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_engage_option, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = items[position]
        holder.title.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition) }
    }
}
