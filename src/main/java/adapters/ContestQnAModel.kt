package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holders.ItemClickListener
import app.databinding.ItemNotificationRowBinding
import com.torritra.models.notification.NotificationItem

/**
 * The user's notifications, one row each with its title and text. Tapping a row acts on what it is
 * about (a profile, a meeting, a post, a poll, a session or an organiser's survey); see
 * ItemClickListener's case 3.
 */
class ContestQnAModel(
    val activity: Activity,
    val context: Context,
    val items: ArrayList<NotificationItem?>,
    var listener: NotificationListener?
) : RecyclerView.Adapter<ContestQnAModel.ViewHolder>() {

    /** The screen that shows the list: told to close it, and which notification to open. */
    interface NotificationListener {
        /** Closes the list, before the app moves to another screen. */
        fun clear()

        /** Opens the thing [contextId] that a notification of the kind [type] is about. */
        fun onNotificationOpened(contextId: String, type: String)
    }

    /** Answers a request that a notification carries (e.g. "YES", "APPROVED"). */
    fun interface ActionHandler {
        fun onAction(contextId: String, position: Int, answer: String, status: String)
    }

    /** The list under the name the Java click listener reads. */
    @JvmField
    val listItems: ArrayList<NotificationItem?> = items

    /** By default an answered request opens what it is about, as a tap on the row does. */
    @JvmField
    var actionHandler: ActionHandler = ActionHandler { contextId, position, _, _ -> notifyItem(contextId, listItems[position]?.context.orEmpty()) }

    class ViewHolder(val binding: ItemNotificationRowBinding?) : RecyclerView.ViewHolder(binding!!.root)

    /** Hands the notification's target on to the listener. */
    fun notifyItem(contextId: String, type: String) {
        listener?.onNotificationOpened(contextId, type)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemNotificationRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding!!
        binding.layoutRoot.visibility = View.VISIBLE
        binding.notificationTitle.text = item?.title.orEmpty()
        binding.notificationText.text = item?.message.orEmpty()
        binding.notificationText.visibility = if (item?.message.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener(ItemClickListener(this, position, holder, 3))
    }
}
