package app.contest

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContestCardItemBinding
import app.databinding.ContestCarouselBinding
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.viewmodels.contest.ContestViewModel

/**
 * The event's contests (the main screen's Engage tab): one card a contest in a carousel; a tap
 * opens the contest in ContestNavigationActivity.
 */
class ContestListFragment2 : HiltContestFragment() {

    lateinit var binding: ContestCarouselBinding

    val contestViewModel: ContestViewModel by viewModels<ContestViewModel>()

    val contests: ArrayList<ContestListItem> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContestCarouselBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ContestCardAdapter(contests) { openContest(it) }
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 1
        val spacing = resources.getDimension(R.dimen._10sdp)
        binding.viewPager.setPageTransformer(CarouselPageTransformer(spacing, spacing, this))
        contestViewModel.contestListResponse.observe(viewLifecycleOwner) { response ->
            if (response.error != null) {
                MessageHelper.showError(requireActivity(), response.error, "")
                return@observe
            }
            contests.clear()
            response.success?.data?.list?.let { contests.addAll(it) }
            adapter.notifyDataSetChanged()
            binding.tvNoContests.visibility = if (contests.isEmpty()) View.VISIBLE else View.GONE
        }
        contestViewModel.errorResponse.observe(viewLifecycleOwner) { MessageHelper.showError(requireActivity(), it, "") }
        contestViewModel.loadContests(Request(Payload(ContestRequest(page = 0, limit = PAGE_SIZE))))
    }

    private fun openContest(item: ContestListItem) {
        val intent = Intent(requireContext(), ContestNavigationActivity::class.java)
        intent.putExtra(ContestNavigationActivity.EXTRA_CONTEST_TYPE, item.status)
        intent.putExtra(ContestNavigationActivity.EXTRA_CONTEST, item)
        startActivity(intent)
    }

    /** One card a contest: its name, kind and number of entries. */
    class ContestCardAdapter(
        private val items: List<ContestListItem>,
        private val onOpen: (ContestListItem) -> Unit
    ) : RecyclerView.Adapter<ContestCardAdapter.ViewHolder>() {

        class ViewHolder(val binding: ContestCardItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ContestCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.tvContestName.text = item.contestName
            holder.binding.tvContestType.text = listOfNotNull(item.contestType, item.status).joinToString(" · ")
            holder.binding.tvContestEntries.text =
                holder.itemView.context.getString(R.string.contest_list_entries, item.feedCount ?: 0)
            holder.itemView.setOnClickListener { onOpen(item) }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
