/*
 * Shows exhibitors as rows with name, category and a circular profile image, and opens a booth
 * profile dialog when a row is tapped. Each bind writes the name, category and image again, so a
 * recycled view is overwritten rather than keeping an earlier exhibitor's data. Images load
 * through Glide from a URL built on Store.imageBaseUrl. The URL is either the exhibitor's own
 * picture under EventConfig.eventId or a shared default. The list sits in a public var and is read
 * by index at bind time and at click time.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.booth.BoothProfileDialog
import app.databinding.ItemDorteRexSearchListBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.models.dorteRex.ExhibitorsItem
import config.EventConfig

class ExhibitorBoothAdapter(val context: Context, dorteRexList: ArrayList<ExhibitorsItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var exhibitors: ArrayList<ExhibitorsItem> = dorteRexList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDorteRexSearchListBinding.inflate(LayoutInflater.from(parent.context))
        return ExhibitorBoothViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val exhibitorHolder = holder as ExhibitorBoothViewHolder
        // A null or empty name clears the text, so the view does not keep whatever text it already
        // had.
        if(!exhibitors[position].name.isNullOrEmpty()) {
            exhibitorHolder.binding!!.txtName.text = exhibitors[position].name
        } else {
            exhibitorHolder.binding!!.txtName.text = ""
        }

        // Category goes into the designation text view and is cleared the same way as the name.
        if(!exhibitors[position].category.isNullOrEmpty()) {
            exhibitorHolder.binding!!.txtDesignation.text = exhibitors[position].category
        } else {
            exhibitorHolder.binding!!.txtDesignation.text = ""
        }

        if(!exhibitors[position].profileImg.isNullOrEmpty()){
            // With eventId 42 and profileImg "a.png", the path is the base URL followed by
            // exhibitor/42/300/a.png.
            val path = "${Store.imageBaseUrl}exhibitor/${EventConfig.eventId}/300/${exhibitors[position].profileImg}"
            val profileImage: HDSCustomAvatarCircularImageView? = exhibitorHolder.binding?.profileImage
            val imageContext = exhibitorHolder.binding?.profileImage?.context
            if(imageContext != null && profileImage != null && path != null) {
                // DiskCacheStrategy.ALL keeps both the downloaded image and its transformed form
                // on disk, so rebinding the row can load from cache.
                Glide
                    .with(imageContext)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(profileImage)
            }
        } else {
            val profileImage: HDSCustomAvatarCircularImageView? = exhibitorHolder.binding?.profileImage
            val imageContext = exhibitorHolder.binding?.profileImage?.context
            // An empty or missing profileImg falls back to one shared default image under the same
            // base URL.
            val path = Store.imageBaseUrl + "comm_v2/images/profile/exhibitor_default.png"
            if(imageContext != null && profileImage != null && path != null) {
                Glide
                    .with(imageContext)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(profileImage)
            }
        }

        // The listener captures position at bind time and reads exhibitors only on click, so the
        // list must not change order in between. Nothing opens when context is not a
        // FragmentActivity, since the dialog is shown through its supportFragmentManager.
        exhibitorHolder.binding!!.container.setOnClickListener {
            // Rows whose id is not a number do nothing when tapped.
            exhibitors[position].exhibitorId?.toIntOrNull()?.let { id ->
                (context as? FragmentActivity)?.let { BoothProfileDialog.create(id).show(it.supportFragmentManager, BoothProfileDialog.TAG) }
            }
        }
    }

    override fun getItemCount(): Int {
        return exhibitors.size
    }

    inner class ExhibitorBoothViewHolder(binding: ItemDorteRexSearchListBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemDorteRexSearchListBinding? = binding
    }
}
