package app.exhibitor

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExhibitorProductVideosBinding
import app.datetime.MessageHelper
import app.events.BaseFragment
import app.ui.adapters.ProductVideoAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel

/**
 * The exhibitor's product videos page: the videos in the exhibitor's data (productVideos, a JSON
 * list of link and type), or the empty state when there are none, and the button that opens the
 * video form (ErrorFragmentFour).
 */
class ContestEmptyStateFragment : BaseFragment() {

    lateinit var binding: ExhibitorProductVideosBinding

    /** The activity the page runs in, for its theme. */
    lateinit var activityToPass: Activity

    val viewModel: ExhibitorCentralViewModel by viewModels<ExhibitorCentralViewModel>()

    val videos: ArrayList<ProductVideoModel> = ArrayList()

    var adapter: RecyclerView.Adapter<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExhibitorProductVideosBinding.inflate(inflater, container, false)
        activityToPass = requireActivity()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The page is the exhibitor's own: no exhibitor id goes with a tapped video.
        adapter = ProductVideoAdapter(requireActivity(), requireContext(), videos, null)
        binding.recyclerView.adapter = adapter
        binding.btnAddVideo.setOnClickListener {
            (requireActivity() as ExhibitorCentralActivity).fragmentNavigator
                ?.show(ErrorFragmentFour::class.java.name, null, true)
        }
        viewModel.exhibitorResponse.observe(viewLifecycleOwner) { response ->
            if (response.error != null) {
                MessageHelper.showError(requireActivity(), response.error, "")
                return@observe
            }
            videos.clear()
            response.success?.data?.productVideos?.takeIf { it.isNotBlank() }?.let { json ->
                val type = object : TypeToken<List<ProductVideoModel?>>() {}.type
                val parsed: List<ProductVideoModel?>? = runCatching { Gson().fromJson<List<ProductVideoModel?>>(json, type) }.getOrNull()
                parsed?.filterNotNull()?.filter { !it.link.isNullOrEmpty() }?.let { videos.addAll(it) }
            }
            adapter?.notifyDataSetChanged()
            showEmptyState(videos.isEmpty())
        }
        viewModel.loadExhibitor()
    }

    private fun showEmptyState(empty: Boolean) {
        binding.layoutEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
    }
}
