package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.NoteDeleteSheetBinding
import app.datetime.MessageHelper
import app.dialog.ConfirmDialogListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R

/**
 * The sheet of a note's actions. Delete asks for confirmation first; a confirmed delete closes the
 * sheet. Its body scrolls (layoutBottomSheetBinding.scrollView), so a focused view can be brought
 * into sight.
 */
class NoteDeleteFragment : BottomSheetDialogFragment() {

    lateinit var layoutBottomSheetBinding: NoteDeleteSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = NoteDeleteSheetBinding.inflate(inflater, container, false)
        layoutBottomSheetBinding.btnDeleteNote.setOnClickListener {
            MessageHelper.showConfirmDialog(
                requireActivity(),
                getString(R.string.DELETE_THIS_NOTE),
                getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE),
                getString(R.string.DELETE),
                getString(R.string.CLOSE),
                object : ConfirmDialogListener {
                    override fun onConfirm() {
                        dismiss()
                    }

                    override fun onCancel() {}
                }
            )
        }
        return layoutBottomSheetBinding.root
    }
}
