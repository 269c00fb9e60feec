package notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.datetime.MessageHelper
import app.listener.ClickDispatcher
import app.network.RemoteApi
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.enumeration.NoteType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notes.Notes
import com.torritra.session.model.request.SessionClickInteractionRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * Writes a note on a session (or an attendee) and keeps it in the user's briefcase. A session's
 * note kept before shows to edit. Save sends it (an empty note is not sent) and closes the
 * dialog; the link opens the briefcase.
 */
class NoteDialogFragment : BottomSheetDialogFragment() {

    companion object Factory {
        const val TAG = "NoteDialogFragment"

        @JvmStatic
        fun newInstance(
            typeId: Int,
            title: String,
            type: NoteType,
            eventId: Int,
            isHubiverseLayoutEnabled: Boolean,
            isStream: String
        ): NoteDialogFragment = NoteDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("TYPE_ID", typeId)
                putString("TITLE", title)
                putString("TYPE", type.name)
                putInt("EVENT_ID", eventId)
                putBoolean("IS_HUBIVERSE", isHubiverseLayoutEnabled)
                putString("IS_STREAM", isStream)
            }
        }
    }

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_note_k1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        view.requireViewById<TextView>(R.id.noteTitle).text = args.getString("TITLE").orEmpty()
        val input = view.requireViewById<EditText>(R.id.noteInput)
        view.requireViewById<TextView>(R.id.noteBriefcase).setOnClickListener(ClickDispatcher(3, this))
        val save = view.requireViewById<Button>(R.id.noteSave)
        // A session's note that the user kept before is shown to edit.
        if (args.getString("TYPE") == NoteType.AGENDA.name) {
            viewLifecycleOwner.lifecycleScope.launch {
                val kept = runCatching {
                    RemoteApi(requireContext()).service
                        .getNoteAsync(Request(Payload(SessionClickInteractionRequest(args.getInt("TYPE_ID")))))
                        .body()?.success?.data?.note
                }.getOrNull()
                if (!kept.isNullOrEmpty() && input.text.isNullOrEmpty()) input.setText(kept)
            }
        }
        save.setOnClickListener {
            val text = input.text?.toString()?.trim().orEmpty()
            if (text.isEmpty()) return@setOnClickListener
            save.isEnabled = false
            val note = Notes(args.getString("TYPE"), args.getInt("TYPE_ID").toString(), text, args.getInt("EVENT_ID"))
            disposables.add(
                RemoteApi(requireContext()).service.addNote(Request(Payload(note)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        save.isEnabled = true
                        if (response.error != null) {
                            MessageHelper.showError(requireActivity(), response.error, "")
                        } else {
                            dismiss()
                        }
                    }, { error ->
                        save.isEnabled = true
                        MessageHelper.showError(requireActivity(), null, error.message)
                    })
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }
}
