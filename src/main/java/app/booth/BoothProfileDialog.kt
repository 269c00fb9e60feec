package app.booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.SelectionCallback
import app.databinding.BoothProfileBinding
import app.events.AttendeeFragment
import app.datetime.MessageHelper
import app.search.callbacks.SearchScrollListener
import app.ui.BriefcaseActionDialog
import app.viewmodel.factory.AppViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import dorterex.DorteRexFragment
import network.NetworkUtils

/**
 * The profile sheet of one booth ("booth_id" argument; "came_from" names the screen that opened
 * it): it loads the booth (exhibitor-details) and shows its name, category, place, description and
 * website; the user rates it and bookmarks it; its team lists below (DorteRexFragment, live on the
 * booth's socket channel), then its brochures, each opened from its row. The header background
 * fades in as the profile scrolls, over [headerHeight] plus [toolbarHeight]. A change of the
 * booth's bookmark goes to [bookmarkCallback].
 */
class BoothProfileDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "BoothProfileDialog"
        /** The bookmarks' module type of a booth. */
        const val BOOKMARK_TYPE = "EXHIBITOR"

        @JvmStatic
        fun create(boothId: Int): BoothProfileDialog = newInstance(boothId)

        /** A booth without an id opens profile 0. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(boothId: Int?, cameFrom: String? = null): BoothProfileDialog =
            BoothProfileDialog().apply {
                arguments = Bundle().apply {
                    putInt("booth_id", boothId ?: 0)
                    putString("came_from", cameFrom)
                }
            }
    }

    @JvmField
    var fragmentDorteRexViewProfileBinding: BoothProfileBinding? = null
    @JvmField
    var headerHeight = 0
    @JvmField
    var toolbarHeight = 0
    /** Set while a live clip is asked for; the first answer plays it and clears this. */
    @JvmField
    var awaitingClip = false
    var bookmarkCallback: SelectionCallback? = null

    private val profileViewModel: ExhibitorProfileViewModel by viewModels { AppViewModelFactory(requireContext()) }
    private val ratingViewModel: ExhibitorRatingViewModel by viewModels { AppViewModelFactory(requireContext()) }
    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels { AppViewModelFactory(requireContext()) }
    private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels { AppViewModelFactory(requireContext()) }

    /** The booth as last loaded, and whether the user has it bookmarked. */
    var booth: ExhibitorDetailResponse? = null
    var isBookmarked = false
    val brochures = ArrayList<MultipleFileItemDetail>()

    private val boothId: Int
        get() = arguments?.getInt("booth_id") ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BoothProfileBinding.inflate(inflater, container, false)
        fragmentDorteRexViewProfileBinding = binding
        binding.headerBackground.alpha = 0f
        binding.headerBackground.post { headerHeight = binding.headerBackground.height }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = fragmentDorteRexViewProfileBinding ?: return
        binding.profileScroll.setOnScrollChangeListener(SearchScrollListener(1, this))
        binding.boothBrochures.layoutManager = LinearLayoutManager(requireContext())
        binding.boothBrochures.adapter = BriefcaseActionDialog(requireActivity(), brochures, boothId.toString(), TAG)
        binding.boothBookmark.setOnClickListener { toggleBookmark() }
        binding.boothRating.setOnRatingBarChangeListener { _, rating, fromUser -> if (fromUser && rating >= 1) rate(rating.toInt()) }

        profileViewModel.exhibitorProfileLiveData.observe(viewLifecycleOwner) { response ->
            binding.boothProgress.visibility = View.GONE
            val data = response?.success?.data
            if (response?.error != null || data == null) {
                MessageHelper.showError(requireActivity(), response?.error, getString(R.string.BOOTH_NOT_ACCESSIBLE))
                return@observe
            }
            showBooth(data)
        }
        ratingViewModel.ratingLiveData.observe(viewLifecycleOwner) { response ->
            val rating = response.success?.data?.rating
            if (response.error != null || rating == null) {
                MessageHelper.showError(requireActivity(), response.error, "")
                return@observe
            }
            binding.boothRatingText.text = getString(R.string.booth_rating_thanks, rating)
        }
        addBookmarkViewModel.bookmarkLiveData.observe(viewLifecycleOwner) { response ->
            if (response.error == null) showBookmarked(true) else MessageHelper.showError(requireActivity(), response.error, "")
        }
        removeBookmarkViewModel.removeBookmarkLiveData.observe(viewLifecycleOwner) { response ->
            if (response.error == null) showBookmarked(false) else MessageHelper.showError(requireActivity(), response.error, "")
        }

        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.boothTeamContainer, DorteRexFragment.newInstance(boothId.toString()))
                // The booth's chat (AttendeeFragment, opened from this dialog) shows below the profile.
                .replace(R.id.boothChatContainer, AttendeeFragment.newInstance(TAG, boothId.toString()))
                .commit()
        }
        load()
    }

    /** Asks for the booth's profile again (also when its socket channel tells of a change). */
    fun load() {
        val request = ExhibitorListRequest()
        request.moduleId = boothId.toString()
        profileViewModel.loadExhibitorProfile(boothId, Request(Payload(request)), NetworkUtils.isConnected(context))
    }

    private fun showBooth(data: ExhibitorDetailResponse) {
        val binding = fragmentDorteRexViewProfileBinding ?: return
        booth = data
        binding.boothName.text = data.name.orEmpty()
        binding.boothCategory.text = data.category.orEmpty()
        binding.boothPlace.text = listOfNotNull(data.location, data.stallNo).filter { it.isNotEmpty() }.joinToString(" · ")
        binding.boothDescription.text = data.description.orEmpty()
        val site = data.websiteUrl
        binding.boothWebsite.visibility = if (site.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.boothWebsite.setOnClickListener { MessageHelper.openUrl(requireActivity(), site) }
        val mine = data.isRatingExhibitorRating?.toIntOrNull()
        if (mine != null) binding.boothRating.rating = mine.toFloat()
        binding.boothRatingText.text = if (data.rating.isNullOrEmpty()) getString(R.string.booth_rate)
            else getString(R.string.booth_rating_average, data.rating)
        isBookmarked = data.isBookmark
        binding.boothBookmark.setText(if (isBookmarked) R.string.booth_bookmarked else R.string.booth_bookmark)
        brochures.clear()
        data.multipleFile?.takeIf { it.isNotBlank() }?.let { json ->
            val type = object : TypeToken<List<MultipleFileItemDetail?>>() {}.type
            runCatching { Gson().fromJson<List<MultipleFileItemDetail?>>(json, type) }.getOrNull()
                ?.filterNotNull()?.let { brochures.addAll(it) }
        }
        binding.boothBrochures.adapter?.notifyDataSetChanged()
        binding.boothBrochuresHeader.visibility = if (brochures.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun rate(rating: Int) {
        val request = ExhibitorListRequest()
        request.rating = rating
        request.type = BOOKMARK_TYPE
        request.typeId = boothId.toString()
        ratingViewModel.submitRating(Request(Payload(request)), NetworkUtils.isConnected(context))
    }

    private fun toggleBookmark() {
        val request = ExhibitorListRequest()
        request.moduleId = boothId.toString()
        request.moduleType = BOOKMARK_TYPE
        val online = NetworkUtils.isConnected(context)
        if (isBookmarked) removeBookmarkViewModel.removeBookmark(Request(Payload(request)), online)
        else addBookmarkViewModel.addBookmark(Request(Payload(request)), online)
    }

    private fun showBookmarked(bookmarked: Boolean) {
        isBookmarked = bookmarked
        fragmentDorteRexViewProfileBinding?.boothBookmark?.setText(if (bookmarked) R.string.booth_bookmarked else R.string.booth_bookmark)
        bookmarkCallback?.onSelected(if (bookmarked) "BOOKMARK_ADDED" else "BOOKMARK_REMOVED")
    }

    /**
     * Plays the booth's live clip from the player [url] in the clip view; a null url (no clip
     * live, or an answer that could not be read) hides the view.
     */
    fun showClip(url: String?) {
        val clipView = fragmentDorteRexViewProfileBinding?.clipWebView ?: return
        if (url == null) {
            clipView.visibility = View.GONE
            return
        }
        clipView.settings.javaScriptEnabled = true
        clipView.visibility = View.VISIBLE
        clipView.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentDorteRexViewProfileBinding = null
    }
}
