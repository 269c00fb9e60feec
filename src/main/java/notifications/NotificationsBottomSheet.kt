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
import adapters.ContestQnAModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.models.notification.NotificationItem
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.notification.NotificationsViewModel
import factories.HiltViewModelFactories

/**
 * The user's notifications, newest first, as a sheet over the screen named by the "camefrom"
 * argument. Showing them marks them read; a tap on one acts on what it is about (ContestQnAModel's
 * rows), and one about a post or a poll opens the home's feed.
 */
class NotificationsBottomSheet : BottomSheetDialogFragment(), ContestQnAModel.NotificationListener {

    companion object {
        const val TAG = "NotificationsBottomSheet"
        private const val ARG_CAME_FROM = "camefrom"
        private const val PAGE_SIZE = 50

        /** The kinds of notification about a post or a poll of the feed. */
        private val FEED_KINDS = setOf("POST_CREATED", "POLL_CREATED", "POST_COMMENT")

        @JvmStatic
        fun newInstance(cameFrom: String): NotificationsBottomSheet =
            NotificationsBottomSheet().apply {
                arguments = Bundle().apply { putString(ARG_CAME_FROM, cameFrom) }
            }
    }

    private val notificationsViewModel: NotificationsViewModel by viewModels { HiltViewModelFactories.getFragmentFactory(this) }
    private val items = ArrayList<NotificationItem?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_notifications, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = view.requireViewById<ProgressBar>(R.id.notificationsProgress)
        val empty = view.requireViewById<TextView>(R.id.notificationsEmpty)
        val list = view.requireViewById<RecyclerView>(R.id.notificationsList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = ContestQnAModel(requireActivity(), requireContext(), items, this)

        notificationsViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            progress.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        notificationsViewModel.notifications.observe(viewLifecycleOwner) { response ->
            items.clear()
            response?.success?.data?.list?.let { items.addAll(it) }
            list.adapter?.notifyDataSetChanged()
            empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            if ((response?.success?.data?.unread ?: 0) > 0) notificationsViewModel.markAllRead()
        }
        notificationsViewModel.error.observe(viewLifecycleOwner) {
            empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
        notificationsViewModel.loadNotifications(1, PAGE_SIZE)
    }

    override fun clear() {
        dismissAllowingStateLoss()
    }

    /** A post's or a poll's notification closes the sheet and opens the home's feed. */
    override fun onNotificationOpened(contextId: String, type: String) {
        if (type !in FEED_KINDS) return
        val home = activity as? MainActivity ?: return
        clear()
        home.navigateToTab(Bundle(), "EVENT_FEED")
    }
}
