package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.NoteDeleteSheetBinding
import clicklisteners.ViewClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet of a note's actions. Delete asks for confirmation first; a confirmed delete closes the
 * sheet. Its body scrolls (layoutBottomSheetBinding.scrollView), so a focused view can be brought
 * into sight.
 */
class NoteDeleteFragment : BottomSheetDialogFragment() {

    lateinit var layoutBottomSheetBinding: NoteDeleteSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = NoteDeleteSheetBinding.inflate(inflater, container, false)
        layoutBottomSheetBinding.btnDeleteNote.setOnClickListener(ViewClickDispatcher(16, this))
        return layoutBottomSheetBinding.root
    }
}
