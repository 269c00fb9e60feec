package tabs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.datetime.MessageHelper
import app.events.BaseFragment
import app.ui.RoomsAdapter
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.viewmodels.room.RoomViewModel
import network.NetworkUtils

/**
 * The ROOMS tab: the event's rooms, pulled down to load them again. A tap on a room validates and
 * joins it, and opens its call.
 */
class RoomsFragment : BaseFragment() {

    private val roomViewModel: RoomViewModel by viewModels()
    private val rooms = ArrayList<RoomsItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_rooms, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refresh = view.requireViewById<SwipeRefreshLayout>(R.id.roomsRefresh)
        val list = view.requireViewById<RecyclerView>(R.id.roomsList)
        val progress = view.requireViewById<ProgressBar>(R.id.roomsProgress)
        val empty = view.requireViewById<TextView>(R.id.roomsEmpty)
        list.layoutManager = LinearLayoutManager(requireContext())
        // The search opens the search screen in its rooms mode (the one named for DetailFragment).
        view.requireViewById<View>(R.id.roomsSearch).setOnClickListener {
            startActivity(Intent(requireContext(), com.torritra.ui.activity.search.SearchActivity::class.java).putExtra("camefrom", app.events.DetailFragment::class.java.simpleName))
        }
        list.adapter = RoomsAdapter(requireActivity(), requireContext(), RoomsFragment::class.java.simpleName, rooms) { room ->
            joining = room
            progress.visibility = View.VISIBLE
            roomViewModel.joinRoom(Request(Payload(JoinRoomRequest(roomId = room.roomId ?: room.id))))
        }
        // A join's answer: the room's call opens, or the reason it may not be joined shows.
        roomViewModel.joinResponse.observe(viewLifecycleOwner) { response ->
            val room = joining ?: return@observe
            joining = null
            progress.visibility = View.GONE
            val joined = response?.success?.data
            if (response?.error != null || joined == null) {
                MessageHelper.showMessage(requireActivity(), response?.toErrorMessage().takeUnless { it.isNullOrEmpty() }
                    ?: getString(R.string.SOMETHING_WENT_WRONG), requireActivity().window.decorView as ViewGroup, isError = true)
                return@observe
            }
            val call = Intent(requireContext(), VideoCallActivity::class.java)
            call.putExtra("CALL_TYPE", VideoCallActivity.ROOM)
            call.putExtra("ROOM_ID", room.roomId ?: room.id)
            call.putExtra("ROOM_CHANNEL", joined.channel)
            call.putExtra("CHANNEL_TOKEN", joined.token)
            call.putExtra("ROOM_NAME", joined.roomName ?: room.name)
            call.putExtra("IS_MODERATOR", joined.isModerator)
            startActivity(call)
        }

        roomViewModel.roomListResponse.observe(viewLifecycleOwner) { response ->
            progress.visibility = View.GONE
            refresh.isRefreshing = false
            rooms.clear()
            response?.success?.data?.rooms?.let { rooms.addAll(it) }
            list.adapter?.notifyDataSetChanged()
            empty.visibility = if (rooms.isEmpty()) View.VISIBLE else View.GONE
        }
        roomViewModel.errorResponse.observe(viewLifecycleOwner) {
            progress.visibility = View.GONE
            refresh.isRefreshing = false
            empty.visibility = if (rooms.isEmpty()) View.VISIBLE else View.GONE
        }
        refresh.setOnRefreshListener { loadRooms() }
        progress.visibility = View.VISIBLE
        loadRooms()
    }

    /** The room whose join was asked for, until the answer comes. */
    private var joining: RoomsItem? = null

    private fun loadRooms() {
        roomViewModel.fetchRooms(Request(Payload(RoomRequest(page = 1, limit = 50))), NetworkUtils.isConnected(context))
    }
}
