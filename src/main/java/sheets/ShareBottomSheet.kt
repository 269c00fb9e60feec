package sheets

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SheetCloseHeaderBinding
import clicklisteners.ViewClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R

/**
 * Shares a text (a link to a post, a session...): through the apps that take a shared text, or
 * by copying it. The close icon fades in as the sheet opens.
 */
class ShareBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ShareBottomSheet"

        @JvmStatic
        fun newInstance(shareText: String?): ShareBottomSheet = ShareBottomSheet().apply {
            arguments = Bundle().apply { putString("SHARE_TEXT", shareText) }
        }
    }

    lateinit var layoutBottomSheetBinding: SheetCloseHeaderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = SheetCloseHeaderBinding.inflate(inflater, container, false)
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val text = arguments?.getString("SHARE_TEXT").orEmpty()
        val binding = layoutBottomSheetBinding
        binding.sheetTitle.text = getString(R.string.SHARE)
        binding.closeIcon.alpha = 0f
        binding.closeIcon.animate().alpha(1f).setDuration(200L).start()
        binding.closeIcon.setOnClickListener(ViewClickDispatcher(11, this))
        val rows = SelectionRowAdapter(false, false) { position, _ -> if (position == 0) shareTo(text) else copy(text) }
        rows.submit(listOf(getString(R.string.SHARE_VIA), getString(R.string.COPY_LINK)))
        binding.sheetList.layoutManager = LinearLayoutManager(requireContext())
        binding.sheetList.adapter = rows
    }

    private fun shareTo(text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, getString(R.string.SHARE_VIA)))
        dismiss()
    }

    private fun copy(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.SHARE), text))
        Toast.makeText(requireContext(), getString(R.string.LINK_COPIED), Toast.LENGTH_SHORT).show()
        dismiss()
    }
}
