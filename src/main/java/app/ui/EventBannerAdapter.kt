/*
 * Fills a RecyclerView with event banners, one row per list entry. Each row gets an inflated
 * banner layout, an image that Glide loads from a URL built from the image base, the community id
 * and the item's file name, and a click listener that receives the adapter, the item and the
 * holder. The row count follows the list passed in. Rows are created only as BannerViewHolder, and
 * binding relies on that.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import config.EventConfig
import app.databinding.EventBannerItemBinding
import clicks.ActionClickListener
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.models.eventbanner.EventBannerItem

class EventBannerAdapter(
    activity: FragmentActivity?,
    val context: Context?,
    val eventBanners: List<EventBannerItem>,
    var index: Int?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val activity: Activity? = activity

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns BannerViewHolder instances.
        val viewHolder: BannerViewHolder = holder as BannerViewHolder

        val eventBannerItem: EventBannerItem = eventBanners.get(position)

        // The URL is the image base, then a fixed banner path, the community id, a fixed segment
        // and the item's file name, joined with no separator checks, so the base must end in a
        // slash.
        val imgUrl: String =
            Store.imageBaseUrl + "banner/community_banner/" + EventConfig.communityId + "/1036/" + eventBannerItem.getImgFileName()

        val mRoundedImage: ImageView = viewHolder.binding.imgEventBanner


        // Glide request for the banner URL; skipped when the view has no context
        val requestBuilder: RequestBuilder<*>? = mRoundedImage.context
            ?.let {
                com.bumptech.glide.Glide.with(it)
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestBuilder<*>
            }


        // A null builder skips loading, so a recycled view would keep whatever image it showed
        // before.
        requestBuilder?.into(mRoundedImage)

        // The listener is set again on every bind so that a recycled view reports the item now
        // bound to it, not its earlier one.
        viewHolder.binding.imgEventBanner.setOnClickListener(
            ActionClickListener(
                6,
                this,
                eventBannerItem,
                viewHolder
            )
        )


    }

    override fun getItemCount(): Int {
        return eventBanners.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: EventBannerItemBinding
        // attachToRoot is false because RecyclerView attaches the item view itself, and parent
        // only supplies layout params.
        binding = EventBannerItemBinding.inflate(
            inflater,
            parent,
            false
        )
        return BannerViewHolder(binding)
    }

    class BannerViewHolder(var binding: EventBannerItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }
}
