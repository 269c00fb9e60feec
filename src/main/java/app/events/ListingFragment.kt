package app.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.viewmodels.speaker.SpeakerViewModel
import network.NetworkUtils

/**
 * The speakers' tab of the people screen: the event's speakers, one row each, in the order the
 * people screen's sort picked (1 by name, 3 by category).
 */
class ListingFragment : BaseFragment() {

    private val speakerViewModel: SpeakerViewModel by viewModels()

    /** The sort the list is asked in; see [setSortIndex]. */
    var sortIndex = 0
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_listing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rows = view.requireViewById<LinearLayout>(R.id.listingRows)
        val empty = view.requireViewById<TextView>(R.id.listingEmpty)
        speakerViewModel.speakersLiveData.observe(viewLifecycleOwner) { response ->
            val speakers = response?.success?.data?.speakers.orEmpty()
            rows.removeAllViews()
            speakers.forEach { speaker ->
                rows.addView(TextView(requireContext()).apply {
                    text = speaker.getName().orEmpty()
                    setPadding(0, 24, 0, 24)
                })
            }
            empty.visibility = if (speakers.isEmpty()) View.VISIBLE else View.GONE
        }
        loadSpeakers()
    }

    /** Lists the speakers again in the order [index] picks. */
    fun setSortIndex(index: Int) {
        sortIndex = index
        if (view != null) loadSpeakers()
    }

    private fun loadSpeakers() {
        val request = SpeakerRequest()
        request.language = 0
        request.sort = sortIndex
        request.page = 1
        request.limit = PAGE_SIZE
        request.input = ""
        speakerViewModel.fetchSpeakers(Request(Payload(request)), NetworkUtils.isConnected(requireContext()))
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
