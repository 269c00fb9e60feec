package app.exhibitor

import android.os.Bundle
import android.text.InputFilter
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import app.databinding.ExhibitorAddVideoBinding
import app.datetime.MessageHelper
import com.torritra.common.AppFragmentState
import com.torritra.cxfssummit.R
import com.torritra.models.DropdownModel
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import java.util.Locale

/**
 * Adds a product video to the exhibitor's videos: its platform (the link field's prefix, picked
 * from dropdownItems), its link and a caption (150 characters). Saving goes back to the videos
 * page of exhibitor central.
 */
class ErrorFragmentFour : InjectedErrorFragmentFour() {

    lateinit var binding: ExhibitorAddVideoBinding

    private val exhibitorViewModel: ExhibitorCentralViewModel by viewModels<ExhibitorCentralViewModel>()

    /** The platform list under the link field, built when it first opens. */
    var popupWindow: PopupWindow? = null

    /** The platforms a video can come from; the first is selected at the start. */
    var dropdownItems: ArrayList<DropdownModel> =
        arrayListOf(DropdownModel(VIDEO_TYPES[0], true), DropdownModel(VIDEO_TYPES[1], false))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExhibitorAddVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtDropdown.setPrefix(dropdownItems.first { it.isSelected }.dropdownItem)
        binding.edtDropdown.prefixClickListener = DropdownPopupOpener(this)
        binding.edtCaption.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(150))
        binding.edtCaption.setSuffix(MessageHelper.getCharCountSuffix(150))
        binding.edtCaption.addTextChangedListener(CaptionCounterWatcher(this))
        binding.btnSaveVideo.setOnClickListener { saveVideo() }
        exhibitorViewModel.secondResult.observe(viewLifecycleOwner) { response ->
            if (response.error == null) {
                MessageHelper.showMessage(
                    requireActivity(), response.success?.message ?: "",
                    requireActivity().window.decorView as ViewGroup, 3000
                )
                val bundle = Bundle()
                bundle.putInt("EC_NAVIGATION_PAGE", VIDEOS_PAGE)
                (requireActivity() as ExhibitorCentralActivity).navigator
                    ?.loadFragment(AppFragmentState.EXHIBITOR_CENTRAL, bundle)
            } else {
                MessageHelper.showError(requireActivity(), response.error, "")
            }
        }
        exhibitorViewModel.error.observe(viewLifecycleOwner) { MessageHelper.showError(requireActivity(), it, "") }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        popupWindow?.dismiss()
        popupWindow = null
    }

    /** Checks the link and saves the video with its platform and caption. */
    private fun saveVideo() {
        val link = binding.edtDropdown.text?.toString()?.trim().orEmpty()
        if (link.isEmpty() || !Patterns.WEB_URL.matcher(link.lowercase(Locale.ROOT)).matches()) {
            MessageHelper.showMessage(
                requireActivity(), getString(R.string.exhibitor_product_link_error),
                requireActivity().window.decorView as ViewGroup, 3000
            )
            return
        }
        val request = ExhibitorListRequest()
        request.type = VIDEO_TYPE
        request.moduleType = binding.edtDropdown.mPrefix
        request.input = link
        request.description = binding.edtCaption.text?.toString()?.trim()
        exhibitorViewModel.updateProduct(Request(Payload(request)))
    }

    companion object {
        /** The page of exhibitor central that lists the product videos. */
        const val VIDEOS_PAGE = 4
        const val VIDEO_TYPE = "PRODUCT_VIDEO"
        val VIDEO_TYPES = listOf("YOUTUBE", "VIMEO")
    }
}
