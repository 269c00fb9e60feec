package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.cxfssummit.R
import com.torritra.models.dorteRex.ProductVideoModel

/** The product videos of an exhibitor ([exhibitorId]): one row per video, with its link. */
class ProductVideoAdapter(
    @JvmField val activity: FragmentActivity,
    @JvmField val context: Context,
    @JvmField val products: ArrayList<ProductVideoModel>,
    @JvmField val exhibitorId: String?
) : RecyclerView.Adapter<ProductVideoAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val link: TextView = view.requireViewById<TextView>(R.id.productVideoLink)
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_video, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.link.text = products[position].link.orEmpty()
    }
}
