package app.engage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductBinding
import app.exhibitor.ProductImageClickHandler
import com.torritra.di.Store
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.utils.GlideHelper
import config.EventConfig

/**
 * The exhibitor's products on the exhibitor central screen: each row shows the product's picture,
 * and its button opens the product for editing through [clickHandler].
 */
class ProductImageAdapter(
    val products: ArrayList<ProductImagesModel>,
    private val context: Context,
    val exhibitor: ExhibitorResponse,
    private val clickHandler: ProductImageClickHandler
) : RecyclerView.Adapter<ProductImageAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemProductBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fileName = products[position].img_file_name
        GlideHelper.loadImage(holder.binding.productImage, context, "${Store.imageBaseUrl}product/${EventConfig.eventId}/$fileName")
        holder.binding.actionView.setOnClickListener { clickHandler.openProduct(products, holder.bindingAdapterPosition) }
    }
}
