package app.engage

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AnalyticsSummaryItemBinding
import com.torritra.models.AnalyticsSummaryModel

/**
 * The summary tiles of the exhibitor analytics: each tile's icon, count (0 when unknown) and
 * category name, in the order given.
 */
class AnalyticsSummaryAdapter(
    private val activity: Activity,
    private val summaries: MutableList<AnalyticsSummaryModel?>
) : RecyclerView.Adapter<AnalyticsSummaryAdapter.SummaryViewHolder>() {

    class SummaryViewHolder(val binding: AnalyticsSummaryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder =
        SummaryViewHolder(AnalyticsSummaryItemBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = summaries.size

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        val summary = summaries[position] ?: return
        if (summary.getImageId() != 0) {
            holder.binding.imgSummary.setImageResource(summary.getImageId())
        }
        holder.binding.tvSummaryCount.text = (summary.getSummaryCount() ?: 0).toString()
        holder.binding.tvSummaryCategory.text = summary.getSummaryCategory().orEmpty()
    }
}
