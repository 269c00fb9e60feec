package app.quiz.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.cxfssummit.R
import com.torritra.models.contest.ContestListItem

/** The contests carousel: one page per contest, with its name, kind and number of entries. */
class ContestPagerAdapter(
    @JvmField val activity: Activity,
    @JvmField val context: Context
) : RecyclerView.Adapter<ContestPagerAdapter.ViewHolder>() {

    val items = ArrayList<ContestListItem>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.requireViewById<TextView>(R.id.contestCardName)
        val type: TextView = view.requireViewById<TextView>(R.id.contestCardType)
        val entries: TextView = view.requireViewById<TextView>(R.id.contestCardEntries)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_contest_card_pager, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contest = items[position]
        holder.name.text = contest.contestName.orEmpty()
        holder.type.text = contest.contestType.orEmpty()
        holder.entries.text = context.getString(R.string.contest_card_entries, contest.feedCount ?: 0)
    }
}
