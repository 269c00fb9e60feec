package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.datetime.MessageHelper
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeTable
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.ui.activity.videocall.VideoCallActivity

/**
 * A lounge's tables: name, topic and seats taken, and a button that joins the table (lounge/join)
 * and opens its call; a full table's button is off. [cameFrom] is the simple class name of the
 * screen that lists them.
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
            if (joining != null) return@setOnClickListener
            holder.joinButton.isEnabled = false
            joining = table
            loungeViewModel.joinLounge(Request(Payload(LoungeJoinRequest(table.id, table.loungeChannelId))))
        }
    }

    /** The screen's lounge view model, which joins a table (lounge/join) before its call opens. */
    private val loungeViewModel = ViewModelProvider(activity as ComponentActivity, AppViewModelFactory(activity))[LoungeViewModel::class.java]

    /** The table whose Join was tapped, until the join's reply arrives. */
    private var joining: LoungeTablesItem? = null

    init {
        val owner = activity as LifecycleOwner
        loungeViewModel.loungeJoin.observe(owner) { response ->
            val table = joining ?: return@observe
            joining = null
            if (response?.error != null || response?.success?.data == null) {
                refused(response?.toErrorMessage())
                return@observe
            }
            // The call screen reads the table, and joins its channel with the token just given.
            val intent = Intent(activity, VideoCallActivity::class.java)
            intent.putExtra("CALL_TYPE", "LOUNGE")
            intent.putExtra("LOUNGE_TABLE", LoungeTable(id = table.id, loungeChannelId = response.success?.data?.loungeChannelId ?: table.loungeChannelId,
                tableName = table.tableName, topic = table.topic, capacity = table.capacity, sourceId = table.sourceId))
            intent.putExtra("CHANNEL_TOKEN", response.success?.data?.channelUserToken)
            activity.startActivity(intent)
            notifyDataSetChanged()
        }
        loungeViewModel.joinError.observe(owner) { error ->
            if (joining == null) return@observe
            joining = null
            refused(error?.message)
        }
    }

    private fun refused(message: String?) {
        MessageHelper.showMessage(activity, message.takeUnless { it.isNullOrEmpty() } ?: context.getString(R.string.SOMETHING_WENT_WRONG),
            activity.window.decorView as ViewGroup, isError = true)
        notifyDataSetChanged()
    }
}
