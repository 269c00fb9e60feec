package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holders.ItemClickListener
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.models.feeds.TemplateVo
import com.torritra.utils.GlideHelper

/**
 * The backgrounds a feed post can take, one tile each; the first is the default (no background).
 * Picking one marks it alone as selected and hands its URL and name to [prefs].
 */
class TemplateAdapter(
    val context: Context,
    val templates: ArrayList<TemplateVo>,
    val prefs: TemplatePrefs
) : RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>() {

    /** Keeps the picked template: its image URL (empty for the default) and its name. */
    interface TemplatePrefs {
        fun save(templateUrl: String, templateName: String)
    }

    class TemplateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.requireViewById(R.id.templateImage)
        val name: TextView = view.requireViewById(R.id.templateName)
        val selected: View = view.requireViewById(R.id.templateSelected)
    }

    override fun getItemCount(): Int = templates.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder =
        TemplateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_template, parent, false))

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val template = templates[position]
        holder.name.text = template.name.orEmpty()
        if (position == 0) {
            holder.image.setImageDrawable(null)
        } else {
            GlideHelper.loadImage(holder.image, holder.image.context, Store.baseUrl + "feed/default/" + template.name, null)
        }
        holder.selected.visibility = if (template.selected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener(ItemClickListener(this, position, template, 2))
    }
}
