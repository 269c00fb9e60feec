package tabs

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
import app.events.BaseFragment
import app.ui.RoomsAdapter
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.viewmodels.room.RoomViewModel
import network.NetworkUtils

/** The ROOMS tab: the event's rooms, pulled down to load them again. */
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
        list.adapter = RoomsAdapter(requireActivity(), requireContext(), RoomsFragment::class.java.simpleName, rooms)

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

    private fun loadRooms() {
        roomViewModel.fetchRooms(Request(Payload(RoomRequest(page = 1, limit = 50))), NetworkUtils.isConnected(context))
    }
}
