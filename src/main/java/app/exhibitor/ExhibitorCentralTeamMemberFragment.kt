package app.exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExhibitorTeamMemberItemBinding
import app.databinding.ExhibitorTeamMembersBinding
import app.datetime.MessageHelper
import app.events.BaseFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel

/**
 * The exhibitor's team page: each member's name and designation, as the team-members call lists
 * them, or a line saying there are none.
 */
class ExhibitorCentralTeamMemberFragment : BaseFragment() {

    lateinit var binding: ExhibitorTeamMembersBinding

    val viewModel: ExhibitorTeamMemberViewModel by viewModels<ExhibitorTeamMemberViewModel>()

    /** The members, each a JSON object as the server sends it. */
    val members: ArrayList<Map<*, *>> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExhibitorTeamMembersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = TeamMemberAdapter(members)
        binding.teamMemberRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.teamMemberRecyclerView.adapter = adapter
        viewModel.teamMemberLiveData.observe(viewLifecycleOwner) { response ->
            if (response.error != null) {
                MessageHelper.showError(requireActivity(), response.error, "")
                return@observe
            }
            members.clear()
            response.success?.data?.members?.filterIsInstance<Map<*, *>>()?.let { members.addAll(it) }
            adapter.notifyDataSetChanged()
            binding.tvNoTeamMembers.visibility = if (members.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { MessageHelper.showError(requireActivity(), it, "") }
        val request = ExhibitorListRequest()
        request.currentPage = 1
        request.limit = PAGE_SIZE
        viewModel.loadTeamMembers(Request(Payload(request)))
    }

    /** One row a member: the name (or first and last name) and the designation. */
    class TeamMemberAdapter(private val items: List<Map<*, *>>) :
        RecyclerView.Adapter<TeamMemberAdapter.ViewHolder>() {

        class ViewHolder(val binding: ExhibitorTeamMemberItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ExhibitorTeamMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val member = items[position]
            val name = member["name"]?.toString()
                ?: listOfNotNull(member["firstName"], member["lastName"]).joinToString(" ")
            holder.binding.tvMemberName.text = name
            holder.binding.tvMemberDesignation.text = member["designation"]?.toString().orEmpty()
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
