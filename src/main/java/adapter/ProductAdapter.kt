package adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ActionRunnable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductBinding
import com.torritra.di.Store
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.utils.GlideHelper
import config.EventConfig

/**
 * An exhibitor's products, each with its picture and an action button. A tap on the action tells
 * [onAction] the row, and keeps the button disabled for a moment so a double tap acts once.
 */
class ProductAdapter(
    private val context: Context,
    val products: ArrayList<ProductImagesModel>,
    private val onAction: (Int) -> Unit
) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemProductBinding?) : RecyclerView.ViewHolder(binding!!.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemProductBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding ?: return
        val fileName = products[position].img_file_name
        GlideHelper.loadImage(binding.productImage, context, "${Store.imageBaseUrl}product/${EventConfig.eventId}/$fileName")
        binding.actionView.setOnClickListener {
            val row = holder.bindingAdapterPosition
            if (row == RecyclerView.NO_POSITION) return@setOnClickListener
            it.isEnabled = false
            onAction(row)
            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(18, holder), 500L)
        }
    }
}
