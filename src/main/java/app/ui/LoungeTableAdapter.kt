package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.cxfssummit.R
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.ui.activity.videocall.VideoCallActivity

/**
 * A lounge's tables: name, topic and seats taken, and a button that joins the table's call.
 * [cameFrom] is the simple class name of the screen that lists them.
 */
class LoungeTableAdapter(
    @JvmField val activity: Activity,
    @JvmField val context: Context,
    @JvmField val cameFrom: String?,
    @JvmField val tables: ArrayList<LoungeTablesItem>
) : RecyclerView.Adapter<LoungeTableAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.requireViewById<TextView>(R.id.loungeTableName)
        val topic: TextView = view.requireViewById<TextView>(R.id.loungeTableTopic)
        val seats: TextView = view.requireViewById<TextView>(R.id.loungeTableSeats)
        val joinButton: Button = view.requireViewById<Button>(R.id.loungeTableJoin)
    }

    override fun getItemCount(): Int = tables.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_lounge_table_join, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val table = tables[position]
        holder.name.text = table.tableName.orEmpty()
        holder.topic.text = table.topic.orEmpty()
        holder.topic.visibility = if (table.topic.isNullOrEmpty()) View.GONE else View.VISIBLE
        val taken = table.userCount ?: table.channelUsers?.size ?: 0
        val capacity = table.capacity ?: table.meetingLimit
        holder.seats.text = if (capacity != null) context.getString(R.string.lounge_table_seats, taken, capacity) else ""
        val full = capacity != null && taken >= capacity
        holder.joinButton.isEnabled = !full
        holder.joinButton.setOnClickListener {
            val intent = Intent(activity, VideoCallActivity::class.java)
            intent.putExtra("CALL_TYPE", "LOUNGE")
            intent.putExtra("LOUNGE_CHANNEL_ID", table.loungeChannelId)
            intent.putExtra("LOUNGE_TABLE_NAME", table.tableName)
            activity.startActivity(intent)
        }
    }
}
