package notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.viewmodels.notification.NotificationsViewModel
import factories.HiltViewModelFactories

/**
 * The user's notifications, newest first, as a sheet over the screen named by the "camefrom"
 * argument. Opening it marks them read.
 */
class NotificationsBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "NotificationsBottomSheet"
        private const val ARG_CAME_FROM = "camefrom"
        private const val PAGE_SIZE = 50

        @JvmStatic
        fun newInstance(cameFrom: String): NotificationsBottomSheet =
            NotificationsBottomSheet().apply {
                arguments = Bundle().apply { putString(ARG_CAME_FROM, cameFrom) }
            }

        /** The first non-empty text among [keys] in a notification (a JSON object read as a map). */
        private fun text(item: Any?, vararg keys: String): String {
            val map = item as? Map<*, *> ?: return ""
            return keys.firstNotNullOfOrNull { key -> map[key]?.toString()?.takeIf { it.isNotBlank() } } ?: ""
        }
    }

    private val notificationsViewModel: NotificationsViewModel by viewModels { HiltViewModelFactories.getFragmentFactory(this) }
    private val items = ArrayList<Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_notifications, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = view.requireViewById<ProgressBar>(R.id.notificationsProgress)
        val empty = view.requireViewById<TextView>(R.id.notificationsEmpty)
        val list = view.requireViewById<RecyclerView>(R.id.notificationsList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = NotificationAdapter(items)

        notificationsViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            progress.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        notificationsViewModel.notifications.observe(viewLifecycleOwner) { response ->
            items.clear()
            response?.success?.data?.list?.let { items.addAll(it) }
            list.adapter?.notifyDataSetChanged()
            empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            if (items.isNotEmpty()) notificationsViewModel.markAllRead()
        }
        notificationsViewModel.error.observe(viewLifecycleOwner) {
            empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
        notificationsViewModel.loadNotifications(1, PAGE_SIZE)
    }

    private class NotificationAdapter(val items: List<Any>) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.requireViewById<TextView>(R.id.notificationTitle)
            val text: TextView = view.requireViewById<TextView>(R.id.notificationText)
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.title.text = text(item, "title", "heading", "subject")
            val body = text(item, "message", "description", "body", "text")
            holder.text.text = body
            holder.text.visibility = if (body.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
