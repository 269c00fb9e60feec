package app.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click2.ClickDispatcher
import app.databinding.ItemSponsorBannerBinding
import com.torritra.di.Store
import com.torritra.models.statecall.SponsorAdsMain
import com.torritra.utils.GlideHelper

/**
 * The sponsor ads of a section, one banner each. A tapped banner is logged once and then opens its
 * call to action (a web page or a booth).
 */
class SponsorBannerAdapter(
    private val hostActivity: Activity,
    private val ads: List<SponsorAdsMain?>
) : RecyclerView.Adapter<SponsorBannerAdapter.SponsorBannerViewHolder>() {

    fun getActivity(): Activity = hostActivity

    fun getContext(): Context = hostActivity

    fun getSponsorAds(): List<SponsorAdsMain?> = ads

    inner class SponsorBannerViewHolder(private val binding: ItemSponsorBannerBinding?) : RecyclerView.ViewHolder(binding!!.root) {
        fun getBinding(): ItemSponsorBannerBinding? = binding

        /** The adapter the banner belongs to. */
        fun getOuter(): SponsorBannerAdapter = this@SponsorBannerAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorBannerViewHolder =
        SponsorBannerViewHolder(ItemSponsorBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = ads.size

    override fun onBindViewHolder(holder: SponsorBannerViewHolder, position: Int) {
        val ad = ads[position] ?: return
        val banner = holder.getBinding()?.bannerView ?: return
        GlideHelper.loadImage(banner, banner.context, Store.imageBaseUrl + ad.image.orEmpty())
        banner.setOnClickListener(ClickDispatcher(9, holder, ad))
    }
}
