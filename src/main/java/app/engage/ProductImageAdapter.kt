package app.engage

import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.exhibitor.ProductImageClickHandler
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.utils.GlideHelper
import config.EventConfig

/**
 * The exhibitor's product pictures in the exhibitor central, one row each; a tap on a picture goes
 * to [clickHandler] with its row.
 */
class ProductImageAdapter(
    val productImages: ArrayList<ProductImagesModel>,
    private val activity: FragmentActivity,
    val exhibitorResponse: ExhibitorResponse,
    private val clickHandler: ProductImageClickHandler
) : RecyclerView.Adapter<ProductImageAdapter.ImageHolder>() {

    class ImageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun getItemCount(): Int = productImages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val height = (160 * parent.resources.displayMetrics.density).toInt()
        val image = ImageView(activity).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            scaleType = ImageView.ScaleType.CENTER_CROP
            setBackgroundResource(R.drawable.bg_image_placeholder)
        }
        return ImageHolder(image)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val fileName = productImages[position].img_file_name
        GlideHelper.loadImage(holder.image, activity, "${Store.imageBaseUrl}product/${EventConfig.eventId}/$fileName")
        holder.image.setOnClickListener {
            val row = holder.bindingAdapterPosition
            if (row != RecyclerView.NO_POSITION) clickHandler.invoke(row)
        }
    }
}
