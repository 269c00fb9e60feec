package app.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.booth.BoothProfileDialog
import app.databinding.BoothItemBinding
import com.torritra.models.dorteRex.ExhibitorsItem

/**
 * The booths of [pageName], one row each, named on its button. A tap opens the booth's profile,
 * whose bookmark changes are written back to the row's item.
 */
class BoothAdapter(
    val activity: Activity,
    val exhibitors: ArrayList<ExhibitorsItem>,
    val pageName: String
) : RecyclerView.Adapter<BoothAdapter.BoothItemViewHolder>() {

    class BoothItemViewHolder(val binding: BoothItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoothItemViewHolder =
        BoothItemViewHolder(BoothItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BoothItemViewHolder, position: Int) {
        val exhibitor = exhibitors[position]
        holder.binding.actionButton.text = exhibitor.name
        holder.binding.actionButton.setOnClickListener {
            // Booths without a numeric id have no profile to open.
            val boothId = exhibitor.exhibitorId?.toIntOrNull() ?: return@setOnClickListener
            val dialog = BoothProfileDialog.create(boothId)
            dialog.show((activity as FragmentActivity).supportFragmentManager, BoothProfileDialog.TAG)
            dialog.bookmarkCallback = BookmarkStatusObjectCallback(exhibitor)
        }
    }

    override fun getItemCount(): Int = exhibitors.size
}
