package app.quiz.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.click2.ClickDispatcher
import app.databinding.ItemContestRowBinding
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest

/**
 * The contests of one tab (upcoming, live or ended, as [state]'s status says), by name and type.
 * A tapped contest opens it.
 */
class ContestListAdapter(
    val activity: FragmentActivity,
    val state: ContestRequest,
    val contests: ArrayList<ContestListItem>
) : RecyclerView.Adapter<ContestListAdapter.ContestViewHolder>() {

    val context: Context
        get() = activity

    class ContestViewHolder(val binding: ItemContestRowBinding?) : RecyclerView.ViewHolder(binding!!.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContestViewHolder =
        ContestViewHolder(ItemContestRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = contests.size

    override fun onBindViewHolder(holder: ContestViewHolder, position: Int) {
        val item = contests[position]
        holder.binding?.contestName?.text = item.contestName.orEmpty()
        holder.binding?.contestType?.text = item.contestType.orEmpty()
        holder.binding?.layoutContest?.setOnClickListener(ClickDispatcher(11, this, item))
    }
}
