package app.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRoomBinding
import com.bumptech.glide.Glide
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.models.roomresponse.RoomsItem
import config.EventConfig

/**
 * The event's rooms: banner, name, description, a live badge and how many are in; a tap hands the
 * room to [onRoomClick]. [cameFrom] is the simple class name of the screen that lists them.
 */
class RoomsAdapter(
    @JvmField val activity: Activity,
    @JvmField val context: Context,
    @JvmField val cameFrom: String,
    @JvmField val rooms: ArrayList<RoomsItem>,
    private val onRoomClick: ((RoomsItem) -> Unit)? = null
) : RecyclerView.Adapter<RoomsAdapter.RoomViewHolder>() {

    class RoomViewHolder(var binding: ItemRoomBinding?) : RecyclerView.ViewHolder(binding!!.root)

    override fun getItemCount(): Int = rooms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder =
        RoomViewHolder(ItemRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val room: RoomsItem? = rooms[position]
        val binding = holder.binding ?: return
        binding.roomName.text = room?.name.orEmpty()
        binding.roomDescription.text = room?.description.orEmpty()
        binding.roomLiveBadge.visibility = if (room?.isLive.equals("YES", true) || room?.isLive == "1") View.VISIBLE else View.GONE
        val count = room?.userCount?.takeIf { it.isNotEmpty() && it != "0" }
        binding.roomUserCount.text = count?.let { context.getString(R.string.room_people_count, it) }.orEmpty()
        binding.roomUserCount.visibility = if (count == null) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { room?.let { onRoomClick?.invoke(it) } }
        val banner = room?.banner?.takeIf { it.isNotEmpty() }
        if (banner != null) {
            val url = if (banner.startsWith("http")) banner else "${Store.imageBaseUrl}rooms/${EventConfig.eventId}/$banner"
            Glide.with(binding.roomBanner.context).load(url).into(binding.roomBanner)
            binding.roomBanner.visibility = View.VISIBLE
        } else {
            binding.roomBanner.visibility = View.GONE
        }
    }
}
