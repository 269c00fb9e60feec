package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SheetCloseHeaderBinding
import clicklisteners.ViewClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Offers a list of actions under a title; picking one tells [listener] its position and closes
 * the sheet. The close icon fades in as the sheet opens.
 */
class OptionsBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "OptionsBottomSheet"

        @JvmStatic
        fun newInstance(title: String?, options: ArrayList<String>): OptionsBottomSheet = OptionsBottomSheet().apply {
            arguments = Bundle().apply {
                putString("TITLE", title)
                putStringArrayList("OPTIONS", options)
            }
        }
    }

    lateinit var layoutBottomSheetBinding: SheetCloseHeaderBinding

    /** Told the position of the option picked. */
    var listener: ((Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = SheetCloseHeaderBinding.inflate(inflater, container, false)
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = layoutBottomSheetBinding
        binding.sheetTitle.text = arguments?.getString("TITLE").orEmpty()
        binding.closeIcon.alpha = 0f
        binding.closeIcon.animate().alpha(1f).setDuration(200L).start()
        binding.closeIcon.setOnClickListener(ViewClickDispatcher(14, this))
        val rows = SelectionRowAdapter(false, false) { position, _ ->
            listener?.invoke(position)
            dismiss()
        }
        rows.submit(arguments?.getStringArrayList("OPTIONS").orEmpty())
        binding.sheetList.layoutManager = LinearLayoutManager(requireContext())
        binding.sheetList.adapter = rows
    }
}
