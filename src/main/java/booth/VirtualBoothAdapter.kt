package booth

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holders.ItemClickListener
import app.databinding.ItemBoothUserBinding
import app.datetime.MessageHelper
import com.torritra.di.Store
import com.torritra.models.chat.Attendees
import com.torritra.utils.GlideHelper

/**
 * The people at a virtual booth, one row each with their picture and name. Tapping a row opens
 * the person's sheet (ItemClickListener's last case).
 */
class VirtualBoothAdapter(
    val activity: Activity,
    val items: ArrayList<Attendees>
) : RecyclerView.Adapter<VirtualBoothAdapter.UserViewHolder>() {

    class UserViewHolder(val binding: ItemBoothUserBinding?) : RecyclerView.ViewHolder(binding!!.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder =
        UserViewHolder(ItemBoothUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val user = items[position]
        val binding = holder.binding!!
        val name = "${user.firstName} ${user.lastName}".trim()
        binding.userName.text = name
        val picture = user.profilePictures.thumb ?: user.profilePictures.orignal
        val url = if (picture.isNullOrEmpty()) "" else Store.imageBaseUrl + "profile/" + picture
        GlideHelper.loadProfileImage(binding.userAvatar, binding.userAvatar.context, url, MessageHelper.getInitials(user.firstName))
        binding.userLayout.setOnClickListener(ItemClickListener(this, position, holder, 9))
    }
}
