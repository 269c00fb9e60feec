package dorterex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.booth.BoothProfileDialog
import app.controls.listeners.BaseActivity
import app.databinding.FragmentAgendaBinding
import app.events.BaseFragment
import app.socket.SocketChannel
import app.socket.SocketEvent
import app.socket.SocketResponse
import app.ui.PeopleAdapter
import app.viewmodel.factory.AppViewModelFactory
import com.google.gson.Gson
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A virtual booth's team: the people of the exhibitor given as "exhibitor_id", each with a
 * bookmark that PeopleAdapter toggles (this screen's simple name is the list's source). While it
 * shows, it listens on the booth's socket channel ("booth", the exhibitor id): a change to the
 * booth reloads the team, and the profile sheet around it.
 */
class DorteRexFragment : BaseFragment(), PeopleAdapter.OnBookmarkListener {

    companion object {
        fun newInstance(exhibitorId: String): DorteRexFragment =
            DorteRexFragment().apply { arguments = Bundle().apply { putString("exhibitor_id", exhibitorId) } }
    }

    private var binding: FragmentAgendaBinding? = null

    private val teamMemberViewModel: ExhibitorTeamMemberViewModel by viewModels { AppViewModelFactory(requireContext()) }

    val people = ArrayList<Attendees>()

    /** The booth's channel while this list shows. */
    private var boothChannel: SocketChannel? = null

    private val exhibitorId: String?
        get() = arguments?.getString("exhibitor_id")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentAgendaBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding ?: return
        views.rvAttendees.layoutManager = LinearLayoutManager(requireContext())
        views.rvAttendees.adapter = PeopleAdapter(requireActivity(), people, DorteRexFragment::class.java.simpleName, this)
        teamMemberViewModel.teamMemberLiveData.observe(viewLifecycleOwner) { response ->
            val gson = Gson()
            people.clear()
            response?.success?.data?.members?.forEach { member ->
                people.add(gson.fromJson(gson.toJsonTree(member), Attendees::class.java))
            }
            binding?.rvAttendees?.adapter?.notifyDataSetChanged()
        }
        loadTeam()
        val sockets = (activity as? BaseActivity<*>)?.getSocketManager()
        if (sockets != null && exhibitorId != null) {
            // The screen's socket session, connected here if no screen has connected it yet.
            if (!sockets.getSocket().connected()) sockets.connect()
            boothChannel = SocketChannel(sockets.getSocket(), "booth", exhibitorId!!).also { it.subscribe() }
        }
        EventBus.getDefault().register(this)
    }

    private fun loadTeam() {
        val request = ExhibitorListRequest()
        request.moduleId = exhibitorId
        teamMemberViewModel.loadTeamMembers(Request(Payload(request)))
    }

    /** A frame on the booth's channel: the booth changed, so its team and profile load again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketEvent(event: SocketEvent?) {
        val frame = event?.data ?: return
        val response = runCatching { Gson().fromJson(frame.toString(), SocketResponse::class.java) }.getOrNull() ?: return
        if (response.channel != "booth_$exhibitorId" || binding == null) return
        loadTeam()
        (parentFragment as? BoothProfileDialog)?.load()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        boothChannel?.unsubscribe()
        boothChannel = null
        super.onDestroyView()
        binding = null
    }

    /** A row's bookmark was toggled: the row shows the new state. */
    override fun onBookmark(position: Int, userId: String, wasBookmarked: Boolean) {
        binding?.rvAttendees?.adapter?.notifyItemChanged(position)
    }
}
