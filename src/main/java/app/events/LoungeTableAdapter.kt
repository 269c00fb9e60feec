package app.events

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLoungeTableBinding
import com.torritra.cxfssummit.R
import com.torritra.models.lounge.LoungeTablesItem

/** The lounge's tables: each row shows the table's name and how many of its seats are taken. */
class LoungeTableAdapter(private val tables: List<LoungeTablesItem>) :
    RecyclerView.Adapter<LoungeTableAdapter.TableHolder>() {

    class TableHolder(val binding: ItemLoungeTableBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableHolder =
        TableHolder(ItemLoungeTableBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = tables.size

    override fun onBindViewHolder(holder: TableHolder, position: Int) {
        val table = tables[position]
        holder.binding.tvTableName.text = table.tableName ?: table.topic ?: ""
        holder.binding.tvUserCount.text = holder.itemView.context.getString(
            R.string.LOUNGE_TABLE_PEOPLE,
            table.userCount ?: table.channelUsers?.size ?: 0,
            table.capacity ?: 0
        )
    }
}
