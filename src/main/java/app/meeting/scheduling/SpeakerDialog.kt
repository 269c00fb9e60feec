package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.LayoutBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.viewmodels.people.PeopleDetailViewModel
import factories.HiltViewModelFactories

/**
 * The sheet that opens on a speaker: it loads the speaker's profile (event/speakers/{id}/view) and
 * shows their picture, name, designation, groups and about, with a button that closes it. The screen that opens it passes the row it was opened on, the speaker's
 * id and where it came from; [callback] and [privateChatInterface] hear of a change to that row,
 * and [listener] of the sheet closing.
 */
class SpeakerDialog : BottomSheetDialogFragment() {

    /** Told that the row the sheet was opened on changed ([position]) and how ([checked]). */
    interface CheckedChangeListener {
        fun onCheckedChanged(position: Int, checked: Boolean)
    }

    /** Told that the speaker was toggled on the row the sheet was opened on. */
    interface ToggleListener {
        fun onToggle(position: Int, isChecked: Boolean)
    }

    var privateChatInterface: CheckedChangeListener? = null
    var callback: ToggleListener? = null

    /** Told when the sheet is closed from its button. */
    var listener: (() -> Unit)? = null

    lateinit var layoutBottomSheetBinding: LayoutBottomSheetBinding

    private val viewModel: PeopleDetailViewModel by viewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getFragmentFactory(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_speaker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutBottomSheetBinding = LayoutBottomSheetBinding.bind(view.requireViewById(R.id.speakerSheetActions))
        val messageView = view.requireViewById<TextView>(R.id.speakerSheetMessage)
        val progressView = view.requireViewById<ProgressBar>(R.id.speakerSheetProgress)
        layoutBottomSheetBinding.recyclerView.visibility = View.GONE
        layoutBottomSheetBinding.submitButton.setText(R.string.CLOSE)
        layoutBottomSheetBinding.submitButton.setOnClickListener {
            // Disabled at once so a second tap cannot close it twice.
            it.isEnabled = false
            listener?.invoke()
            dismiss()
        }
        viewModel.detailLiveData.observe(viewLifecycleOwner) { response ->
            progressView.visibility = View.GONE
            if (response.error != null) {
                messageView.text = response.toErrorMessage()
                messageView.visibility = View.VISIBLE
            } else {
                showProfile(view.requireViewById(R.id.speakerSheetProfile), response.success?.data?.userInfo)
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            progressView.visibility = View.GONE
            messageView.text = error.message.orEmpty()
            messageView.visibility = View.VISIBLE
        }
        val speakerId = requireArguments().getString(ARG_SPEAKER_ID).orEmpty()
        if (speakerId.isNotEmpty()) {
            viewModel.fetchDetails(speakerId, true)
        } else {
            progressView.visibility = View.GONE
        }
    }

    companion object {
        const val TAG = "SpeakerDialog"
        const val ARG_POSITION = "position"
        const val ARG_SPEAKER_ID = "SpeakerId"
        const val ARG_CAME_FROM = "camefrom"
    }

    /** Builds the sheet for the speaker [speakerId], opened on row [position] of [cameFrom]. */
    object Factory {
        fun newInstance(position: Int, speakerId: String, cameFrom: String): SpeakerDialog =
            SpeakerDialog().apply {
                arguments = bundleOf(
                    ARG_POSITION to position,
                    ARG_SPEAKER_ID to speakerId,
                    ARG_CAME_FROM to cameFrom
                )
            }

        fun create(position: Int, speakerId: String, cameFrom: String): SpeakerDialog =
            newInstance(position, speakerId, cameFrom)
    }
}
