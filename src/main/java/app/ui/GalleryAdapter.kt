package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.feed.listeners.ClickDispatcher
import com.torritra.cxfssummit.R
import com.torritra.models.GalleryPicture
import com.torritra.utils.GlideHelper

/**
 * The device gallery's pictures and videos; a tap hands the picked one to the screen that
 * [context] is (a new post, or a contest entry).
 */
class GalleryAdapter(
    val context: Context,
    private val pictures: List<GalleryPicture>
) : RecyclerView.Adapter<GalleryAdapter.PictureViewHolder>() {

    class PictureViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder =
        PictureViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_gallery_picture, parent, false) as ImageView
        )

    override fun getItemCount(): Int = pictures.size

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        val picture = pictures[position]
        GlideHelper.loadImage(holder.imageView, context, picture.path)
        holder.imageView.setOnClickListener(ClickDispatcher(7, picture, this))
    }
}
