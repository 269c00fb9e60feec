package app.meeting.scheduling

import androidx.core.os.bundleOf
import app.notes.NoteDialogFragment2

/** The note sheet about one person ([ARG_TARGET_ID]), of a kind of note ([ARG_NOTE_TYPE]). */
class AttendeeNoteDialog : NoteDialogFragment2() {

    companion object {
        const val TAG = "AttendeeNoteDialog"
        const val ARG_TARGET_ID = "targetId"
        const val ARG_NOTE_TYPE = "noteType"

        @JvmStatic
        fun create(targetId: String, noteType: String): AttendeeNoteDialog =
            AttendeeNoteDialog().apply {
                arguments = bundleOf(ARG_TARGET_ID to targetId, ARG_NOTE_TYPE to noteType)
            }
    }
}
