package app.booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callback.SelectionCallback
import app.databinding.BoothProfileBinding
import app.events.AttendeeFragment
import com.torritra.cxfssummit.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The profile sheet of one booth ("booth_id" argument; "came_from" names the screen that opened
 * it). The header background fades in as the profile scrolls, over [headerHeight] plus
 * [toolbarHeight]. A change of the booth's bookmark goes to [bookmarkCallback].
 */
class BoothProfileDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "BoothProfileDialog"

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BoothProfileBinding.inflate(inflater, container, false)
        fragmentDorteRexViewProfileBinding = binding
        binding.headerBackground.alpha = 0f
        binding.headerBackground.post { headerHeight = binding.headerBackground.height }
        return binding.root
    }

    /** The booth's chat (AttendeeFragment, opened from this dialog) shows below the profile. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val chat = AttendeeFragment.newInstance(TAG, requireArguments().getInt("booth_id").toString())
            childFragmentManager.beginTransaction().replace(R.id.boothChatContainer, chat).commit()
        }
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
