package bj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.RoomsAdapter
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.viewmodels.room.RoomViewModel
import network.NetworkUtils

/**
 * The event's rooms, first page. A tap on a room opens its details by the room's roomId (the
 * rooms adapter does that for lists that came from here).
 */
class RoomListFragment : Fragment() {

    private val roomViewModel: RoomViewModel by viewModels { AppViewModelFactory(requireContext()) }
    private val rooms = ArrayList<RoomsItem>()
    private var adapter: RoomsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        val roomsAdapter = RoomsAdapter(requireActivity(), requireContext(), RoomListFragment::class.java.simpleName, rooms)
        adapter = roomsAdapter
        list.adapter = roomsAdapter
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        roomViewModel.roomListResponse.observe(viewLifecycleOwner) { response ->
            rooms.clear()
            response?.success?.data?.rooms?.let { rooms.addAll(it) }
            adapter?.notifyDataSetChanged()
        }
        val request = RoomRequest()
        request.page = 1
        request.limit = PAGE_SIZE
        roomViewModel.fetchRooms(Request(Payload(request)), NetworkUtils.isConnected(requireContext()))
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
