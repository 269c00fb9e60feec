package app.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SheetNoteInputBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet to write a note. The saved text goes to [onNoteSubmitted], which stores it for the
 * screen that opened the sheet.
 */
open class NoteDialogFragment2 : BottomSheetDialogFragment() {

    lateinit var layoutBottomSheetBinding: SheetNoteInputBinding

    var onNoteSubmitted: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = SheetNoteInputBinding.inflate(inflater, container, false)
        layoutBottomSheetBinding.submitButton.setOnClickListener {
            submitText(layoutBottomSheetBinding.inputField.text.toString().trim())
            dismiss()
        }
        return layoutBottomSheetBinding.root
    }

    /** Hands the note's text on; an empty text is handed on too, which clears the note. */
    fun submitText(text: String) {
        onNoteSubmitted?.invoke(text)
    }
}
