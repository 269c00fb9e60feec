/*
 * Shows a list of cover images in which each non-null entry with a name loads its picture from a
 * URL built on Store.imageBaseUrl, and each null or unnamed entry shows an add-image slot instead.
 * Only the row whose index equals selectedPosition shows the selected overlay, so callers change
 * that field and then call notifySelectionChanged to redraw. A filled row hands clicks to a
 * MeetingDeclineClickListener, and an empty row hands them to a ClickDispatcher.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.adapter.holders.MeetingDeclineClickListener
import app.click2.ClickDispatcher
import app.databinding.IncludedBottomBarBinding
import com.torritra.constants.Common
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.models.onboarding.CoverImage
import com.torritra.utils.GlideHelper

class CoverImageAdapter(
    coverImagesList: ArrayList<CoverImage?>,
    fragment: FragmentActivity,
    context: Context,
    val onItemClick: (coverImage: CoverImage) -> Unit,
    val onViewClick: (view: View) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Keeps the caller's list object rather than a copy, so changes to that list show up after a
     * redraw.
     */
    var coverImages: ArrayList<CoverImage?> = coverImagesList
    /**
     * -1 matches no row, so no overlay shows until a row is picked.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return coverImages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds, because onCreateViewHolder makes only CoverImageViewHolder
        // instances.
        holder as CoverImageViewHolder
        val coverImage: CoverImage? = coverImages[position]

        if (coverImage != null && !coverImage.name.isNullOrEmpty()) {
            holder.binding.addImageLayout.visibility = View.GONE
            holder.binding.imageLayout.visibility = View.VISIBLE

            val coverImageURL =
                if (coverImage.isTemplateType.equals("DEFAULT")) {
                    StringBuilder().append(Store.imageBaseUrl).append("cover_image/default/")
                        .append(coverImage.name).toString()
                } else {
                    StringBuilder().append(Store.imageBaseUrl)
                        .append(Common.coverImagePath).append(coverImage.name)
                        .toString()
                }

            // Holders are recycled, so the overlay is hidden first and then shown only for the
            // selected row.
            holder.binding.selectedOverlay.visibility = View.GONE
            if (selectedPosition == position)
                holder.binding.selectedOverlay.visibility = View.VISIBLE

            GlideHelper.loadImage(holder.binding.ivCoverImage, holder.binding.ivCoverImage.context, coverImageURL, null)

            holder.binding.clickableArea.setOnClickListener(
                MeetingDeclineClickListener(
                    this,
                    position,
                    coverImage,
                    2
                )
            )
        } else {
            // Both visibilities are set here so a recycled holder does not keep the image layout
            // from a filled row.
            holder.binding.addImageLayout.visibility = View.VISIBLE
            holder.binding.imageLayout.visibility = View.GONE

            holder.binding.clickableArea.setOnClickListener(
                ClickDispatcher(
                    4,
                    this,
                    holder
                )
            )
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val holder = IncludedBottomBarBinding.inflate(layoutInflater)
        return CoverImageViewHolder(holder)

    }

    /** Redraws the rows, so the selection overlay follows selectedPosition. */
    fun notifySelectionChanged() = notifyDataSetChanged()

    inner class CoverImageViewHolder(val binding: IncludedBottomBarBinding) :
        RecyclerView.ViewHolder(binding.root)
}
