/*
 * Shows a nullable list of exhibitors as bookmark-booth rows with a name, an optional category and
 * a logo. Each bind sets the texts, builds the logo URL from the image base URL and the event id,
 * and wires two click dispatchers that carry the exhibitor: the bookmark button with code 8 and
 * the whole row with code 4. Bookmark-button colors are applied once, when each holder is created.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.feed.listeners.ClickDispatcher
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.models.profile.ExhibitorItem
import com.torritra.utils.GlideHelper
import java.util.ArrayList
import app.click2.ClickDispatcher2
import config.EventConfig
import app.databinding.ItemBookmarkBoothBinding

class ExhibitorAdapter(
    private val exhibitors: ArrayList<ExhibitorItem>?,
    activity: FragmentActivity,
    private val context: Context,
    val onCategoryClick: (String) -> Unit,
    val onItemClick: (ExhibitorItem) -> Unit
) : RecyclerView.Adapter<ExhibitorAdapter.ExhibitorViewHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound.
        return exhibitors?.size ?: 0
    }

    override fun onBindViewHolder(holder: ExhibitorAdapter.ExhibitorViewHolder, position: Int) {
        val exhibitor = exhibitors?.get(position)

        // A missing or empty category removes the label from the layout instead of leaving a blank
        // line.
        if(!exhibitor?.getCategory().isNullOrEmpty()){
            holder.binding.tvCategory.visibility = View.VISIBLE
            holder.binding.tvCategory.text = exhibitor?.getCategory() ?: ""
        } else {
            holder.binding.tvCategory.visibility = View.GONE
        }
        holder.binding.tvName.text = exhibitor?.getName() ?: ""



        holder.binding.frBookMark.setOnClickListener(ClickDispatcher2(8, this@ExhibitorAdapter, exhibitor))
        holder.binding.root.setOnClickListener(
            ClickDispatcher(
                4,
                this@ExhibitorAdapter,
                exhibitor
            )
        )

        val logo = exhibitor?.getProfileImg() ?: ""
        exhibitor?.getName()
        // A logo of "a.png" yields {imageBaseUrl}exhibitor/{eventId}/300/a.png. An empty logo
        // gives an empty URL, and the default exhibitor image URL is passed alongside it as the
        // fallback argument.
        val url = if (logo.isNotEmpty()) "${Store.imageBaseUrl}exhibitor/${EventConfig.eventId}/300/$logo" else ""

        val defaultLogo = "${Store.imageBaseUrl}comm_v2/images/profile/exhibitor_default.png"
        GlideHelper.loadImage(
            holder.binding.imgBanner, holder.binding.imgBanner.context, url, defaultLogo
        )

    }

    override fun onCreateViewHolder(view: ViewGroup, viewType: Int): ExhibitorAdapter.ExhibitorViewHolder {
        val inflater = LayoutInflater.from(view.context)
        val binding = ItemBookmarkBoothBinding.inflate(inflater)
        return ExhibitorViewHolder(binding)
    }

    inner class ExhibitorViewHolder(val binding: ItemBookmarkBoothBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per holder at creation, so the accent-bordered bookmark button and its
         * primary-colored icon tint persist across rebinds. It can read the adapter's context
         * because the holder is an inner class.
         */
        init {
            binding.frBookMark.setButtonBgAndBorder(
                0,
                context.resources.getString(R.string.ACCENT_COLOR),
                context.resources.getString(R.string.ACCENT_COLOR)
            )
            binding.frBookMark.setDrawableTintColor(
                context.resources.getString(R.string.PRIMARY_COLOR)
            )
        }
    }

}
