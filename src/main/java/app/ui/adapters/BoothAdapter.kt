package app.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.databinding.BoothItemBinding
import com.torritra.models.dorteRex.ExhibitorsItem

/**
 * The booths of [pageName], one row each, named on its button. A tap opens the booth's profile
 * (ClickDispatcher's booth branch), whose bookmark changes are written back to the row's item.
 */
class BoothAdapter(
    val activity: Activity,
    val exhibitors: ArrayList<ExhibitorsItem>,
    val pageName: String
) : RecyclerView.Adapter<BoothAdapter.BoothItemViewHolder>() {

    /** ClickDispatcher's kinds 0 to 6 are other lists'; any other kind is a booth row. */
    private val boothRowKind = 7

    class BoothItemViewHolder(val binding: BoothItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoothItemViewHolder =
        BoothItemViewHolder(BoothItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BoothItemViewHolder, position: Int) {
        val exhibitor = exhibitors[position]
        holder.binding.actionButton.text = exhibitor.name
        holder.binding.actionButton.setOnClickListener(ClickDispatcher(boothRowKind, exhibitor, this, holder.binding))
    }

    override fun getItemCount(): Int = exhibitors.size
}
