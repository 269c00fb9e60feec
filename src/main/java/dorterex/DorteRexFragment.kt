package dorterex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentAgendaBinding
import app.events.BaseFragment
import app.ui.PeopleAdapter
import app.viewmodel.factory.AppViewModelFactory
import com.google.gson.Gson
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel

/**
 * A virtual booth's team: the people of the exhibitor given as "exhibitor_id", each with a
 * bookmark that PeopleAdapter toggles (this screen's simple name is the list's source).
 */
class DorteRexFragment : BaseFragment(), PeopleAdapter.OnBookmarkListener {

    private var binding: FragmentAgendaBinding? = null

    private val teamMemberViewModel: ExhibitorTeamMemberViewModel by viewModels { AppViewModelFactory(requireContext()) }

    val people = ArrayList<Attendees>()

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
        val request = ExhibitorListRequest()
        request.moduleId = arguments?.getString("exhibitor_id")
        teamMemberViewModel.loadTeamMembers(Request(Payload(request)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** A row's bookmark was toggled: the row shows the new state. */
    override fun onBookmark(position: Int, userId: String, wasBookmarked: Boolean) {
        binding?.rvAttendees?.adapter?.notifyItemChanged(position)
    }
}
