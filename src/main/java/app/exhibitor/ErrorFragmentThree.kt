package app.exhibitor

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.databinding.ExhibitorAddProductBinding
import app.datetime.FileUtils
import com.torritra.utils.GlideHelper
import app.datetime.MessageHelper
import app.events.BaseFragment
import app.upload.UploadCallback
import com.torritra.common.AppFragmentState
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import java.io.File
import java.util.Locale

/**
 * Adds a product to the exhibitor's products: its image (taken with the camera or picked, then
 * uploaded), title (150 characters), description (1000) and the link of its button. Saving goes
 * back to the products page of exhibitor central.
 */
class ErrorFragmentThree : BaseFragment() {

    lateinit var binding: ExhibitorAddProductBinding

    private val exhibitorViewModel: ExhibitorCentralViewModel by viewModels<ExhibitorCentralViewModel>()

    /** The request code of the camera and storage permissions. */
    val permissionRequestCode: Int = 0x1
    private val pickImageRequestCode: Int = 0x3E9
    private val cameraRequestCode: Int = 0x7B

    /** Where the camera writes the photo it takes. */
    private var pendingCameraUri: Uri? = null

    /** The uploaded image's file name, empty until its upload succeeds. */
    var productImageFileName: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExhibitorAddProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtProductTitle.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(150))
        binding.edtProductDescription.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1000))
        binding.edtProductTitle.setSuffix(MessageHelper.getCharCountSuffix(150))
        binding.edtProductDescription.setSuffix(MessageHelper.getCharCountSuffix(1000).replace(",", ""))
        binding.edtProductTitle.addTextChangedListener(ProductTitleCounterWatcher(this))
        binding.edtProductDescription.addTextChangedListener(ProductDescriptionCounterWatcher(this))
        binding.edtProductLink.addTextChangedListener(UrlTextWatcher(this))
        binding.llUploadProductImage.setOnClickListener { showImagePopup(it) }
        binding.btnSaveProduct.setOnClickListener { saveProduct() }
        exhibitorViewModel.secondResult.observe(viewLifecycleOwner) { response ->
            if (response.error == null) {
                MessageHelper.showMessage(
                    requireActivity(), response.success?.message ?: "",
                    requireActivity().window.decorView as ViewGroup, 3000
                )
                val bundle = Bundle()
                bundle.putInt("EC_NAVIGATION_PAGE", PRODUCTS_PAGE)
                (requireActivity() as ExhibitorCentralActivity).navigator
                    ?.loadFragment(AppFragmentState.EXHIBITOR_CENTRAL, bundle)
            } else {
                MessageHelper.showError(requireActivity(), response.error, "")
            }
        }
        exhibitorViewModel.error.observe(viewLifecycleOwner) { MessageHelper.showError(requireActivity(), it, "") }
    }

    /** Offers the camera or the gallery under the image area. */
    private fun showImagePopup(anchor: View) {
        val contentView = layoutInflater.inflate(R.layout.layout_popup_edit_profile, null)
        val popup = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(0))
        popup.isOutsideTouchable = true
        contentView.findViewById<View>(R.id.menuRemoveProfilePic)?.visibility = View.GONE
        contentView.findViewById<View>(R.id.menuTakeProfilePic)?.setOnClickListener {
            popup.dismiss()
            if (hasPermissions()) openCamera()
        }
        contentView.findViewById<View>(R.id.menuSelectProfilePic)?.setOnClickListener {
            popup.dismiss()
            openImagePicker()
        }
        popup.showAsDropDown(anchor)
    }

    /** Whether the camera may be used; if not, asks for it (the answer comes back to onRequestPermissionsResult). */
    fun hasPermissions(): Boolean {
        val granted = ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0
        if (!granted) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf("android.permission.CAMERA", if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"),
                permissionRequestCode
            )
        }
        return granted
    }

    /** Takes a photo into a new MediaStore entry. */
    fun openCamera() {
        val values = ContentValues()
        values.put("title", "${System.currentTimeMillis()}.jpg")
        pendingCameraUri = requireActivity().contentResolver
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingCameraUri)
        startActivityForResult(intent, cameraRequestCode)
    }

    /** Picks an image from the device's documents. */
    fun openImagePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(intent, pickImageRequestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty() && grantResults[0] == 0) {
            openCamera()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = when (requestCode) {
            pickImageRequestCode -> data?.data
            cameraRequestCode -> if (resultCode == Activity.RESULT_OK) pendingCameraUri else null
            else -> null
        } ?: return
        val path = FileUtils.getPath(requireContext(), uri) ?: return
        GlideHelper.loadImage(binding.ivProductImage, requireContext(), uri.toString())
        productImageFileName = ""
        (requireActivity() as ExhibitorCentralActivity).uploadFile(
            File(path), "image/*", PRODUCT_IMAGE_UPLOAD, null,
            object : UploadCallback {
                override fun onUploadFailed(s: String?) {
                    MessageHelper.showError(requireActivity(), null, s)
                }

                override fun onUploadSuccess(urlData: UrlListsItem) {
                    productImageFileName = urlData.fileName ?: ""
                }
            },
            false
        )
    }

    /** Checks the fields (an image, a title, a valid link if any) and saves the product. */
    private fun saveProduct() {
        val title = binding.edtProductTitle.text?.toString()?.trim().orEmpty()
        val link = binding.edtProductLink.text?.toString()?.trim().orEmpty()
        val linkValid = link.isEmpty() || Patterns.WEB_URL.matcher(link.lowercase(Locale.ROOT)).matches()
        if (title.isEmpty() || productImageFileName.isEmpty() || !linkValid) {
            MessageHelper.showMessage(
                requireActivity(), getString(R.string.EC_ADD_PRODUCT_VALIDATION),
                requireActivity().window.decorView as ViewGroup, 3000
            )
            return
        }
        val request = ExhibitorListRequest()
        request.type = PRODUCT_TYPE
        request.name = title
        request.description = binding.edtProductDescription.text?.toString()?.trim()
        request.ctaLink = link
        request.profileImg = productImageFileName
        exhibitorViewModel.updateProduct(Request(Payload(request)))
    }

    companion object {
        /** The page of exhibitor central that lists the products. */
        const val PRODUCTS_PAGE = 3
        const val PRODUCT_TYPE = "PRODUCT"
        const val PRODUCT_IMAGE_UPLOAD = "EXHIBITOR_PRODUCT_IMAGE"
    }
}
