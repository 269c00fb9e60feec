/*
 * Lets a user edit an exhibitor's profile and save it. onViewCreated reads an ExhibitorResponse,
 * Gson-encoded in the arguments, into the form, loads the profile image and spotlight banner, and
 * builds the phone-code dropdown from the country_code.json asset. Picture changes run from a
 * popup to the camera or document picker, then to onActivityResult; banners pass through a uCrop
 * step first, and both end in uploadImage, which requests a signed URL. Uploaded file names live
 * in static CommonUtils fields that the save click reads to build an ExhibitorListRequest.
 * isProfileImageUpload, set by the click that opens the popup, routes every later step.
 */
package app.exhibitor

import app.feed.listeners.ResponseObserver as ResultObserver
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.enumeration.MediaUploadType
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.DropdownModel
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.Country
import com.torritra.models.onboarding.CountryData
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.yalantis.ucrop.UCropActivity
import app.observers.ResponseObserver as ErrorObserver
import java.io.BufferedReader
import java.io.File
import java.util.ArrayList
import oc.KeyboardUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import config.EventConfig as AppConfig
import listeners.DialogClickListener
import qf.FragmentInteractionListener
import qf.UploadCallback
import app.databinding.FragmentExhibitorCentralInformationBinding
import app.datetime.CommonUtils
import app.datetime.FileUtils
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import zi.ProductVideoDialog

/**
 * Serves as the click listener for the five views wired in onViewCreated, and passes itself into
 * the signed-URL handler, the save observers and the dialog and touch helpers.
 */
class ExhibitorCentralInfoFragment : InjectedExhibitorCentralInfoFragment(), View.OnClickListener,
    FragmentInteractionListener {
    var popupWindow: PopupWindow? = null
    lateinit var binding: FragmentExhibitorCentralInformationBinding
    /**
     * Each of these flags stops a second observer on the same LiveData. onDestroyView resets them
     * because observers bound to the old view lifecycle are removed with it.
     */
    var isResultObserved: Boolean = false
    var isErrorObserved: Boolean = false
    var countries: ArrayList<Country>? = null
    /**
     * A stored banner equal to this literal is skipped before parsing. Parsing it gives an array
     * whose only element is another array, so getJSONObject(0) would throw JSONException.
     */
    val emptyBannerJson: String = "[[]]"
    /**
     * Holds the img_file_name last read from the stored banner JSON. It becomes the tail of the
     * banner URL, and it stays empty when no entry carries that key.
     */
    var bannerFileName: String = ""
    /**
     * Starts as an empty response and is replaced in onViewCreated when the arguments carry
     * EXHIBITOR_DATA. Later, its spotlightBannerType is flipped between IMAGE and VIDEO by the
     * banner options and the crop result.
     */
    var exhibitorData: ExhibitorResponse = ExhibitorResponse()
    private val exhibitorViewModel: ExhibitorCentralViewModel by viewModels<ExhibitorCentralViewModel>()
    /**
     * Built with one entry per country in the same order as countries, so an index into one also
     * picks the matching country in the other.
     */
    var dropdownItems: ArrayList<DropdownModel> = ArrayList<DropdownModel>()
    /**
     * The two picker request codes let onActivityResult tell a profile pick, which is uploaded
     * directly, from a banner pick, which goes to the cropper first.
     */
    val pickImageRequestCode: Int = 0x3E9
    val pickLogoRequestCode: Int = 0x3EA
    val storagePermissionRequestCode: Int = 0x65
    /**
     * True after the logo tap and false after the banner image tap. It is read with !!, so it must
     * be set before the picker, camera result or upload runs; it starts as false, so that holds.
     */
    var isProfileImageUpload: Boolean? = false
    var productVideo: ProductVideoModel = ProductVideoModel()
    /**
     * A fixed name, so each crop writes over the same file in the activity cache directory instead
     * of adding new ones.
     */
    var cropImageFileName: String = "SampleCropImage1.jpg"
    val permissionRequestCode: Int = 0x1
    val cameraRequestCode: Int = 0x7B
    /**
     * Set by openCamera before the capture activity starts, and read again, with !!, when the
     * camera result arrives. The camera writes into the row this URI points at.
     */
    var pendingCameraUri: Uri? = null
    private val signedUrlViewModel: SignedUrlViewModel by viewModels<SignedUrlViewModel>()
    var isSignedUrlObserved: Boolean = false
    /**
     * Returns true only when the camera permission is granted and at least one of the
     * storage-write or media-images permissions is granted. Any other mix asks for all three and
     * returns false.
     */
    fun hasCameraPermissions(): Boolean {
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == -1 || (ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ) == -1 && ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.READ_MEDIA_IMAGES"
            ) == -1)
        ) {
            // The answer comes back under permissionRequestCode; onRequestPermissionsResult then
            // opens the camera itself when enough was granted.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES"),
                permissionRequestCode
            )
            return false
        }
        return true
    }

    /**
     * Builds a SignedUrlRequest from the file extension and the upload type picked by
     * isProfileImageUpload, then calls fetchSignedUrl. The response goes through
     * SignedUrlResponseHandler to the callback, which saves the returned file name into the
     * matching CommonUtils field for the save request to use.
     */
    fun uploadImage(path: String) {
        // Determine the upload type based on whether it's a profile image or a spotlight banner
        val uploadType = if (isProfileImageUpload!!) {
            MediaUploadType.EXHIBITOR_PROFILE_IMAGE.toString()
        } else {
            MediaUploadType.EXHIBITOR_SPOTLIGHT_BANNER.toString()
        }

        // Create a File object from the given path
        val file = File(path)

        // Define callback functions to handle different events
        val callback = object : UploadCallback {
            // on error
            override fun onFailure(message: String) {
                MessageHelper.showError(requireActivity(), null, message)
            }

            // on success
            override fun onSuccess(urlData: UrlListsItem) {
                // The flag is read when the response arrives, not when this callback is built. The
                // callback kept by the first registered observer therefore still sends each later
                // upload to the right field, as long as the flag has not changed mid-upload.
                if (isProfileImageUpload!!)
                    CommonUtils.profileImageFileName = urlData.fileName!!
                else
                    CommonUtils.spotlightBannerFileName = urlData.fileName!!
            }
        }

        // Store the file details for the upload
        AppPreferences.getInstance(requireActivity())?.putString("filePath", file.getAbsolutePath())
        // Both preferences are written before fetchSignedUrl is called, on every upload, even when
        // the extension check below skips the request.
        AppPreferences.getInstance(requireActivity())?.putString("contentType", "image/*")

        // Extract file extension
        val filePath = file.path
        // Takes the text from the last dot in the whole path to its end. For
        // /cache/SampleCropImage1.jpg this gives ".jpg", and the substring below trims it to
        // "jpg".
        val extension = if (filePath.contains(".")) filePath.substring(filePath.lastIndexOf(".")) else ""
        // A path with no dot yields an empty extension. Nothing is requested and no message is
        // shown.
        if (extension.length > 0) {
            val realExtension =
                extension.substring(1, extension.length)

            // Create a SignedUrlRequest object with required parameters
            val signedUrlRequest = SignedUrlRequest()
            signedUrlRequest.extension = realExtension
            signedUrlRequest.contentType = "image/*"
            signedUrlRequest.pathType = ""
            signedUrlRequest.uploadType = uploadType

            val payload = Payload(signedUrlRequest)
            val request = Request(payload)

            // Fetch a signed URL for image upload
            signedUrlViewModel.fetchSignedUrl(request)

            // The observer is added only once per view; onDestroyView clears the flag so the next
            // upload observes again. It is bound to the view lifecycle.
            if (!isSignedUrlObserved) {
                isSignedUrlObserved = true
                // Only the first call registers, so its callback object handles every later
                // signed-URL response until the view is destroyed. Callbacks built by later calls
                // are dropped.
                signedUrlViewModel.signedUrl.observe(getViewLifecycleOwner(), Observer(SignedUrlResponseHandler(this, callback)))
            }
        }
    }

    // Function to open the camera
    fun openCamera() {
        // Generate a unique filename based on the current timestamp
        val currentTimeMillis: Long = System.currentTimeMillis()
        // The capture title is the current time in milliseconds plus .jpg, which keeps repeated
        // captures apart by name.
        val captureImageCamera = "$currentTimeMillis.jpg"

        // Create an Intent to launch the camera app
        val intent = Intent("android.media.action.IMAGE_CAPTURE")

        // Create ContentValues to store information about the captured image
        val values = ContentValues()
        values.put("title", captureImageCamera)
        // Inserts an empty MediaStore image row and keeps its URI. That URI is handed to the
        // camera as the output extra, and the camera result branch reads the photo from it again.
        pendingCameraUri = requireActivity().getContentResolver()
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        // Put the URI for the captured image in the Intent's extras
        intent.putExtra("output", pendingCameraUri)

        // Start the camera app with the specified request code
        startActivityForResult(intent, cameraRequestCode)
    }

    /**
     * Shows a dimmed drop-down menu under the anchor with take-photo and choose-photo entries. The
     * remove entry is hidden. Both visible entries dismiss the popup before starting the camera or
     * the picker.
     */
    fun showImagePopup(anchor: View) {
        val popup = PopupWindow(anchor.context)

        val inflater =
            anchor.context.getSystemService("layout_inflater") as LayoutInflater
        val contentView = inflater.inflate(R.layout.layout_popup_edit_profile, null)

        popup.setFocusable(true)
        // A transparent background drawable, with focusable and outside-touchable set, lets a tap
        // outside the popup close it.
        popup.setBackgroundDrawable(ColorDrawable(0))
        popup.setOutsideTouchable(true)

        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup takes the size of its inflated
        // layout.
        val width = -2
        val height = -2
        popup.setWidth(width)
        popup.setHeight(height)
        popup.setContentView(contentView)
        val isTablet = this.getResources().getBoolean(R.bool.isTablet)

        val array = IntArray(2)
        anchor.getLocationInWindow(array)
        val y = array.get(1)

        val displayMetrics: DisplayMetrics = this.getResources().getDisplayMetrics()

        // Calculate maximum height based on tablet or not
        val screenHeight = displayMetrics.heightPixels
        // The cut-off line is 2.2/3 of the screen height, or 2.4/3 on tablets. For a 1920-pixel
        // screen that is 1408 on a phone and 1536 on a tablet.
        val maxHeight =
            (screenHeight * (if (isTablet) 2.4 else 2.2) / 3).toInt()

        // Adjust vertical offset based on anchor view's height and screen dimensions
        val yOffset = -(anchor.getHeight() - 20)

        popup.getContentView().getMeasuredHeight()

        // When the anchor's bottom passes the cut-off, the popup is lifted by a fixed 300 or 400
        // pixels. Otherwise it overlaps the anchor by all but 20 pixels of its height: a 100-pixel
        // anchor gives an offset of -80.
        if (anchor.getHeight() + y > maxHeight) {
            if (isTablet) {
                popup.showAsDropDown(anchor, 0, -300)
            } else {
                popup.showAsDropDown(anchor, 0, -400)
            }
        } else {
            popup.showAsDropDown(anchor, 0, yOffset)
        }

        val container: View?
        if (Build.VERSION.SDK_INT > 22) {
            // Finds the popup window's root view, two levels above the content view on API 23 and
            // later and one level on older versions, because only that view holds the window's
            // layout params.
            container = popup.getContentView().getParent().getParent() as View
        } else {
            container = popup.getContentView().getParent() as View
        }

        val wm = anchor.context.getSystemService("window") as WindowManager
        val p = container.getLayoutParams() as WindowManager.LayoutParams
        // Flag 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, and with a dimAmount of 0.3 the
        // screen behind is dimmed. This must come after showAsDropDown, since the window and its
        // params exist only once the popup is shown.
        p.flags = p.flags or 2
        p.dimAmount = 0.3f
        wm.updateViewLayout(container, p)

        val takePic = contentView.requireViewById<LinearLayout>(R.id.menuTakeProfilePic)
        val selectPic = contentView.requireViewById<LinearLayout>(R.id.menuSelectProfilePic)
        val removePic = contentView.requireViewById<LinearLayout>(R.id.menuRemoveProfilePic)
        // 8 is View.GONE, so the remove option takes no space.
        removePic.setVisibility(8)

        takePic.setOnClickListener(View.OnClickListener {
            popup.dismiss()
            openCamera()
        })

        selectPic.setOnClickListener(View.OnClickListener {
            popup.dismiss()
            openImagePicker()
        })

        // Clears the anchor's selected state however the popup closes, whether from a menu entry
        // or a tap outside.
        popup.setOnDismissListener(PopupWindow.OnDismissListener {
            anchor.isSelected = false
        })
    }

    /**
     * Opens the system document picker restricted to images. The request code sent depends on
     * isProfileImageUpload, and the result handling in onActivityResult depends on that code.
     */
    fun openImagePicker() {
        val intent = Intent("android.intent.action.OPEN_DOCUMENT")
        intent.addCategory("android.intent.category.OPENABLE")
        intent.setType("image/*")
        intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("image/*"))
        if (isProfileImageUpload!!) {
            // Start the activity for profile image selection and handle the result
            startActivityForResult(intent, pickImageRequestCode)
        } else {
            // Start the activity for spotlight banner selection and handle the result
            startActivityForResult(intent, pickLogoRequestCode)
        }
    }

    /**
     * Sends the chosen image to UCropActivity with the output fixed to cropImageFileName in the
     * cache directory. The result comes back under request code 69, which onActivityResult matches
     * by the same literal.
     */
    fun startCrop(uri: Uri) {
        // Create a file URI for saving the cropped image
        val uri2 = Uri.fromFile(File(getActivity()?.getCacheDir(), cropImageFileName))

        // Create an Intent for the crop activity
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("com.yalantis.ucrop.InputUri", uri) // Input image URI
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", uri2) // Output cropped image URI
        // A 43:11 ratio fits the banner's 860 by 220 limit below exactly, since both sides are 20
        // times the ratio.
        bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 43.0f) // Aspect ratio for cropping
        bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 11.0f)
        bundle.putInt(
            "com.yalantis.ucrop.MaxSizeX",
            860 // Maximum size for cropping
        )
        // The cropped output is held to at most 860 by 220 pixels, with the bottom controls and
        // grid hidden and compression quality set to 100.
        bundle.putInt("com.yalantis.ucrop.MaxSizeY", 220)

        // Create a Bundle for UCrop settings
        val bundle2 = Bundle()
        bundle2.putBoolean("com.yalantis.ucrop.HideBottomControls", true) // Hide bottom controls
        bundle2.putInt(
            "com.yalantis.ucrop.ToolbarColor",
            HDSThemeColorHelper.getColor(requireContext(), getString(R.string.PRIMARY_COLOR))
        ) // Primary color for the toolbar
        bundle2.putInt(
            "com.yalantis.ucrop.StatusBarColor",
            HDSThemeColorHelper.getColor(requireContext(), getString(R.string.PRIMARY_COLOR))
        ) // Primary color for the status bar
        bundle2.putInt("com.yalantis.ucrop.CompressionQuality", 100) // Compression quality
        bundle2.putInt(
            "com.yalantis.ucrop.UcropToolbarWidgetColor",
            HDSThemeColorHelper.getColor(requireContext(), getString(R.string.ACCENT_COLOR))
        ) // Accent color for toolbar widgets
        bundle2.putBoolean("com.yalantis.ucrop.ShowCropGrid", false) // Hide crop grid
        // Add the UCrop settings to the main Bundle
        bundle.putAll(bundle2)

        // Set the target activity for cropping (UCropActivity) and include the input/output URIs and settings
        intent.setClass(requireContext(), UCropActivity::class.java)
        intent.putExtras(bundle)
        // Start the activity for cropping and handle the result
        startActivityForResult(intent, 69)
    }

    /**
     * Sends each returned activity to its next step. A profile pick is shown and uploaded at once.
     * A banner pick is cropped first. A camera shot follows isProfileImageUpload, and a crop
     * result is uploaded as the banner. Paths are resolved through FileUtils.getPath, and files of
     * 50 MB or more are rejected with a three-second message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handle the result based on the request code
        if (requestCode == pickImageRequestCode) {
            if (data?.getData() != null) {
                val realPath: String? = FileUtils.getPath(
                    requireContext(),
                    data.getData()!!
                )

                val selectedImage = data.getData()
                if (realPath != null && realPath.length > 0) {
                    val file = File(realPath)
                    val imageSizeInMb: Double
                    // Converts bytes to mebibytes: a 12,582,912-byte file gives 12.0 and passes,
                    // while 52,428,800 bytes gives exactly 50.0 and fails the strict less-than
                    // test.
                    imageSizeInMb = file.length().toDouble() / 1048576.0
                    if (imageSizeInMb < 50) {
                        // Image size is within the limit
                        // Clear the uploaded profile image file name
                        CommonUtils.profileImageFileName = ""
                        // Update UI with the selected image
                        binding.ivProfileImage.setImageURI(selectedImage)
                        // Upload the selected image
                        uploadImage(realPath)
                    } else {
                        // Image size exceeds the limit, display error Snackbar
                        MessageHelper.showMessage(
                            requireActivity(),
                            requireContext().getString(R.string.IMAGE_VALIDATION),
                            requireActivity().getWindow().getDecorView() as ViewGroup,
                            3000
                        )
                    }
                }
            }
        } else if (requestCode == pickLogoRequestCode) {
            if (data?.getData() != null) {
                val imagePath: String? = FileUtils.getPath(
                    requireContext(),
                    data.getData()!!
                )
                val selectedImage = data.getData()

                if (imagePath != null && imagePath.length > 0) {
                    val file = File(imagePath)
                    val imageSizeInMb: Double
                    imageSizeInMb = file.length().toDouble() / 1048576.0
                    // Only the size is checked here; the banner is uploaded later, from the crop
                    // result. The cropper receives the picker's original URI, not the resolved
                    // path.
                    if (imageSizeInMb < 50) {
                        // Image size is within the limit
                        this.startCrop(selectedImage!!)
                    } else {
                        // Image size exceeds the limit, display error Snackbar
                        MessageHelper.showMessage(
                            requireActivity(),
                            requireContext().getString(R.string.IMAGE_VALIDATION),
                            requireActivity().getWindow().getDecorView() as ViewGroup,
                            3000
                        )
                    }
                }
            }
        } else if (requestCode == cameraRequestCode) {
            // The camera branch is the only picker branch that checks RESULT_OK. The other two
            // rely on a cancelled picker returning no data URI.
            if (resultCode == Activity.RESULT_OK) {
                // Get the image path from the captured URI
                val imagePath: String? = FileUtils.getPath(
                    requireContext(),
                    pendingCameraUri!!
                )

                if (imagePath != null && imagePath.length > 0) {
                    val file = File(imagePath)
                    val imageSizeInMb: Double

                    imageSizeInMb = file.length().toDouble() / 1048576.0
                    if (imageSizeInMb < 50) {
                        // Camera results share one request code, so the banner-or-profile choice
                        // is made here from the flag and not from the code.
                        if (isProfileImageUpload!!) {
                            CommonUtils.profileImageFileName = ""
                            // Update UI with captured image URI
                            binding.ivProfileImage.setImageURI(pendingCameraUri)
                            // Upload the captured image
                            uploadImage(imagePath)
                        } else {
                            this.startCrop(pendingCameraUri!!)
                        }
                    } else {
                        // Image size exceeds the limit, display an error Snackbar
                        MessageHelper.showMessage(
                            requireActivity(),
                            requireContext().getString(R.string.IMAGE_VALIDATION),
                            requireActivity().getWindow().getDecorView() as ViewGroup,
                            3000
                        )
                    }
                }
            }
        } else if (requestCode == 69) {
            // Handle the cropped image result
            if (resultCode == Activity.RESULT_OK) {
                // Get the cropped image URI
                val getImageUri: Uri? =
                    data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")

                if (getImageUri != null) {
                    // Get the path of the cropped image file
                    val imagePath: String = getImageUri.getPath() ?: ""

                    if (imagePath.length > 0) {
                        // Upload the cropped image
                        CommonUtils.spotlightBannerFileName = ""
                        // The banner file name is cleared before the upload starts. A save made
                        // before the signed-URL response arrives therefore sends an empty
                        // img_file_name.
                        exhibitorData.spotlightBannerType = "IMAGE"
                        // Update UI with cropped image URI
                        binding.ivSpotlightBanner.setImageURI(getImageUri)
                        uploadImage(imagePath)
                    }
                }
            }
        }
    }

    /**
     * Handles the logo and banner option taps and the save button. The three banner options each
     * mark themselves with the pressed accent background and clear the other two, so only one
     * looks chosen.
     */
    override fun onClick(v: View?) {
        val viewId = v!!.id

        when (viewId) {
            R.id.llUploadLogo -> {
                isProfileImageUpload = true

                // The flag must be set before the popup opens, because every step after it, from
                // the picker to the upload, reads it.
                showImagePopup(binding.llUploadLogo)

            }

            R.id.tvImage -> {
                binding.tvImage.background = com.torritra.hdscomponents.util.HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                    HDSThemeColorHelper.getColor(requireContext(), getString(R.string.ACCENT_COLOR_PRESSED_60)),
                    requireContext().getResources().getDimension(R.dimen._5sdp),
                    0,
                    HDSThemeColorHelper.getColor(
                        requireContext(),
                        getString(R.string.ACCENT_COLOR_PRESSED_60)
                    ),
                    0
                )

                // This marks the coming pick as a banner. The spotlight type only becomes IMAGE
                // once a crop succeeds.
                isProfileImageUpload = false

                binding.tvVideo.setBackgroundColor(0)
                binding.tvNone.setBackgroundColor(0)
                showImagePopup(binding.tvImage)


            }

            R.id.tvVideo -> {

                binding.tvVideo.background = com.torritra.hdscomponents.util.HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                    HDSThemeColorHelper.getColor(requireContext(), getString(R.string.ACCENT_COLOR_PRESSED_60)),
                    requireContext().getResources().getDimension(R.dimen._5sdp),
                    0,
                    HDSThemeColorHelper.getColor(
                        requireContext(),
                        getString(R.string.ACCENT_COLOR_PRESSED_60)
                    ),
                    0
                )


                binding.tvImage.setBackgroundColor(0)
                binding.tvNone.setBackgroundColor(0)
                // The dialog is seeded with the current productVideo. The listener is set after
                // show, and a selection replaces productVideo and switches the banner type to
                // VIDEO, tinting the banner area with the primary color at alpha 30.
                var product = ProductVideoDialog(productVideo)
                product.show(
                    (requireActivity() as FragmentActivity)
                        .supportFragmentManager, ProductVideoDialog.TAG
                )
                product.listener = object : ProductVideoDialog.OnVideoSelectedListener {
                    override fun onVideoSelected(
                        productEmbedVideo: ProductVideoModel
                    ) {
                        binding.ivSpotlightBanner.setBackgroundColor(
                                HDSThemeColorHelper.getColorWithAlpha(
                                        requireContext(),
                                        getString(R.string.PRIMARY_COLOR),
                                        30
                                )
                        )

                        exhibitorData.spotlightBannerType = "VIDEO"
                        productVideo = productEmbedVideo
                    }
                }

                // Briefly disable the video option to avoid repeated taps
                binding.tvVideo.setEnabled(false)
                // The video option is enabled again on the main looper 200 ms later.
                Handler(Looper.getMainLooper()).postDelayed(
                    Runnable { binding.tvVideo.setEnabled(true) },
                    200
                )
            }

            R.id.tvNone -> {
                binding.tvNone.background = com.torritra.hdscomponents.util.HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                    HDSThemeColorHelper.getColor(requireContext(), getString(R.string.ACCENT_COLOR_PRESSED_60)),
                    requireContext().getResources().getDimension(R.dimen._5sdp),
                    0, HDSThemeColorHelper.getColor(requireContext(), getString(R.string.ACCENT_COLOR_PRESSED_60)), 0
                )

                binding.tvImage.setBackgroundColor(0)
                binding.tvVideo.setBackgroundColor(0)
                // Choosing none clears the banner file name and the image shown, and sets
                // spotlightBannerType to an image with no file name.
                CommonUtils.spotlightBannerFileName = ""
                exhibitorData.spotlightBannerType = "IMAGE"
                binding.ivSpotlightBanner.setImageResource(0)
            }

            R.id.llSaveChangesBottomView -> {
                // The name must have non-blank text after trimming. Otherwise the save stops with
                // a three-second message and no request is sent.
                if (binding.edtExhibitorName.getText()!!.toString().trim().length == 0) {
                    MessageHelper.showMessage(
                        requireActivity(),
                        requireActivity().getString(R.string.EXHIBITOR_NAME_REQUIRED_MSG),
                        requireActivity().getWindow().getDecorView() as ViewGroup,
                        3000
                    )
                    return
                }

                // Email is optional: the format check only runs when the trimmed text is
                // non-empty.
                if (binding.edtEmail.getText()?.toString()?.trim()?.length
                        ?.let { it > 0 } == true
                ) {
                    if (!MessageHelper.isValidEmail(
                            binding.edtEmail.getText()?.toString()?.trim())
                    ) {
                        MessageHelper.showMessage(
                            requireActivity(),
                            requireActivity().getString(R.string.EMAIL_FORMAT_IS_INCORRECT),
                            requireActivity().getWindow().getDecorView() as ViewGroup,
                            3000
                        )
                        return
                    }
                }

                val request = ExhibitorListRequest()
                request.name = binding.edtExhibitorName.getText()!!.toString()
                request.description = binding.edtExhibitorDescription.getText().toString()
                if (binding.edtEmail.getText().toString().length > 0) {
                    request.email = binding.edtEmail.getText().toString()
                }
                request.phone = binding.edtPhone.getText().toString()
                request.location = binding.edtAddress.getText().toString()
                request.phoneCode = binding.edtPhone.mPrefix

                // The banner is sent as a one-element JSON array string. An image becomes
                // [{"img_file_name":"<name>"}] using the CommonUtils name, which may be empty. Any
                // type other than IMAGE, null included, takes the video branch.
                if (exhibitorData.spotlightBannerType == "IMAGE") {
                    val exhibitorSpotLightBannerArray: JSONArray = JSONArray()
                    val obj = JSONObject()

                    try {
                        obj.put("img_file_name", CommonUtils.spotlightBannerFileName)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    exhibitorSpotLightBannerArray.put(obj)
                    request.spotlightBanner = exhibitorSpotLightBannerArray.toString()
                    request.spotlightBannerType = "IMAGE"
                } else {
                    // Builds [{"link":…,"type":…}] from productVideo. If no video was ever chosen
                    // or stored, both fields hold whatever ProductVideoModel starts with.
                    val exhibitorSpotLightBannerArray: JSONArray = JSONArray()
                    val obj = JSONObject()

                    try {
                        obj.put("link", productVideo.link)
                        obj.put("type", productVideo.type)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    exhibitorSpotLightBannerArray.put(obj)
                    request.spotlightBanner = exhibitorSpotLightBannerArray.toString()
                    request.spotlightBannerType = "VIDEO"
                }

                // This is either the name stored when the view was created or one set by a later
                // upload. A new pick clears it until its upload succeeds.
                request.profileImg = CommonUtils.profileImageFileName

                val payload = Payload(request)
                val apiRequest = Request(payload)

                KeyboardUtils.hideKeyboard(requireContext())
                // Every save tap sends a request, but results and errors come back through the
                // single pair of observers registered below.
                exhibitorViewModel.saveExhibitorInfo(apiRequest)

                // These observers are registered once per view and are tied to the
                // view lifecycle.
                if (!isResultObserved) {
                    isResultObserved = true
                    exhibitorViewModel.firstResult
                        .observe(getViewLifecycleOwner(), ResultObserver(7, this))
                }
                if (!isErrorObserved) {
                    isErrorObserved = true
                    exhibitorViewModel.error
                        .observe(getViewLifecycleOwner(), ErrorObserver(11, this))
                }
            }
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with no parent and without attaching, so the fragment manager adds the returned
        // root itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_information, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the view model's disposables ends its pending subscriptions. Resetting the
        // three flags lets the next view register fresh observers against its own lifecycle.
        signedUrlViewModel.disposables.clear()
        isSignedUrlObserved = false
        isResultObserved = false
        isErrorObserved = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Opens the camera when all three answers came back, the camera was granted, and
            // either storage permission was granted. This is the same rule hasCameraPermissions
            // checks.
            if (grantResults.size == 3 && grantResults[0] == 0 && (grantResults[1] == 0 || grantResults[2] == 0)) {
                openCamera()
            } else if (grantResults.size > 0 && ContextCompat.checkSelfPermission(
                    requireContext(),
                    "android.permission.READ_MEDIA_IMAGES"
                ) == 0 && ContextCompat.checkSelfPermission(
                    requireContext(), "android.permission.CAMERA"
                ) == 0
            ) {
                // A second chance for shorter result arrays: it checks the live state of the
                // camera and media-images permissions instead of the returned array.
                openCamera()
            } else {
                // The requested permission names are joined with newlines only so the test below
                // can look for CAMERA. The match is case-sensitive.
                var permissionsLog = ""
                for (i in permissions.indices) {
                    permissionsLog = (permissionsLog + "\n") + permissions[i]
                }
                val dialogTitle = getResources().getString(R.string.PERMISSION_TITLE)
                val dialogMessage: String

                // When the camera permission was among those asked for, the camera message is
                // shown; otherwise the storage message.
                dialogMessage = if (permissionsLog.contains(
                        "CAMERA",
                        false
                    )
                ) getResources().getString(R.string.CAMERA_PERMISSION_MSG) else getResources().getString(
                    R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG
                )

                val positiveButton = getResources().getString(R.string.SETTINGS)
                val negativeButton = getResources().getString(R.string.CANCEL)

                CommonUtils.showAlertDialog(
                    requireActivity(),
                    requireContext(),
                    dialogTitle,
                    dialogMessage,
                    positiveButton,
                    negativeButton,
                    object : DialogClickListener {
                        // on positive button click
                        override fun onPositiveClick() {
                            // The positive button opens this app's system settings page, where the
                            // user can grant the permission by hand.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri =
                                Uri.fromParts("package", requireContext().getPackageName(), null)
                            intent.setData(uri)
                            startActivity(intent)
                        }

                        // on negative button click
                        override fun onNegativeClick() {
                        }
                    })
            }
        }
        // A granted first result opens the picker. A denial, or an empty result array, shows the
        // storage permission dialog instead.
        if (requestCode == storagePermissionRequestCode) {
            if (grantResults.size > 0 && grantResults[0] == 0) {
                openImagePicker()
            } else {
                val message = getResources().getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                val title = getResources().getString(R.string.PERMISSION_TITLE)
                val positiveButton = getResources().getString(R.string.SETTINGS)
                val negativeButton = getResources().getString(R.string.CANCEL)

                CommonUtils.showAlertDialog(
                    requireActivity(),
                    requireActivity(),
                    title,
                    message,
                    positiveButton,
                    negativeButton,
                    StoragePermissionDialogListener(this)
                )
            }
        }
    }


    /**
     * Fills the form from the arguments and wires its listeners. The static CommonUtils names are
     * reset first and then set again from the stored data, so values left from an earlier screen
     * are not saved by mistake.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = getArguments()
        if (bundle != null) {
            if (bundle.containsKey("EXHIBITOR_DATA")) {
                val exhibitorDataStr = bundle.getString("EXHIBITOR_DATA")

                val gson = Gson()
                // Gson maps the EXHIBITOR_DATA JSON string onto ExhibitorResponse, replacing the
                // empty default.
                exhibitorData = gson.fromJson(exhibitorDataStr, ExhibitorResponse::class.java)
            }
        }

        CommonUtils.spotlightBannerFileName = ""
        CommonUtils.profileImageFileName = ""

        binding.tvImage.setOnClickListener(this)
        binding.llUploadLogo.setOnClickListener(this)
        binding.tvVideo.setOnClickListener(this)
        binding.tvNone.setOnClickListener(this)
        binding.llSaveChangesBottomView.setOnClickListener(this)

        binding.btnSaveChanges.background = com.torritra.hdscomponents.util.HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
            HDSThemeColorHelper.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
            requireContext().getResources().getDimension(R.dimen._5sdp),
            0, HDSThemeColorHelper.getColor(requireContext(), getString(R.string.ACCENT_COLOR)), 0
        )
        // The upload-size hint is formatted from five counts through getCharCountSuffix. Commas
        // are stripped from the third.
        binding.tvImageUploadInfo.text = requireContext().getString(
            R.string.IMAGE_UPLOAD_SIZE_INFO,
            MessageHelper.getCharCountSuffix(300),
            MessageHelper.getCharCountSuffix(300),
            MessageHelper.getCharCountSuffix(1920).replace(
                ",",
                "",
                false
            ),
            MessageHelper.getCharCountSuffix(400),
            MessageHelper.getCharCountSuffix(50)
        )

        // The asset is read whole on the main thread. The use block closes the reader even if
        // reading fails.
        val bufferedReader =
            BufferedReader(requireActivity().application.assets.open("country_code.json").reader())
        val string = bufferedReader.use { it.readText() }

        val gson = Gson()

        val countryData = gson.fromJson(string, CountryData::class.java)
        countries = countryData.countries

        dropdownItems.clear()
        // Throws if the asset has no countries list. Each dropdown entry is a dial code, and only
        // the first starts as selected.
        for (i in 0 until countries!!.size) {
            dropdownItems.add(
                DropdownModel(
                    countries?.get(
                        i
                    )?.dialCode ?: "", i == 0
                )
            )
        }


        if (!(dropdownItems.isEmpty())) {
            // An empty phoneCode selects the first country's code. A null phoneCode goes to the
            // else branch, because null compared to 0 is false.
            if (exhibitorData.phoneCode?.length == 0) {
                binding
                    .edtPhone
                    .setPrefix(
                        countries?.get(0)?.dialCode ?: ""
                    )
            } else {
                // The default selection is cleared before searching. If no dial code matches, no
                // country stays selected and the phone prefix is not set.
                countries?.get(0)?.isSelected = false
                for (i in 0 until dropdownItems.size) {
                    // If several countries share the same dial code, each is marked selected, and
                    // the prefix ends on the last match.
                    if (dropdownItems.get(i).dropdownItem == exhibitorData.phoneCode)
                    {
                        countries?.get(i)?.isSelected = true

                        binding
                            .edtPhone
                            .setPrefix(
                                countries?.get(i)?.dialCode
                                    ?: ""
                            )
                    }
                }
            }

            binding
                .edtPhone
                .setDropDownClickListener(PhoneCodeDropdownListener(this))
        }
        binding.edtExhibitorDescription.imeOptions =
            EditorInfo.IME_ACTION_DONE
        binding.edtExhibitorDescription.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.edtAddress.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.edtAddress.setRawInputType(InputType.TYPE_CLASS_TEXT)

        // Three different touch listeners are used for the address, description and name fields.
        // Their behaviour is defined in their own classes.
        binding.edtAddress.setOnTouchListener(ParentLockTouchListener())
        binding.edtExhibitorDescription.setOnTouchListener(ParentInterceptTouchListener())
        binding.edtExhibitorName.setOnTouchListener(SwitchableTouchListener(1))

        // The suffix shows the current text length, or the field's maximum when the field is
        // empty. Each maximum matches the length filter set below: 150, 4000 and 500.
        if (binding.edtExhibitorName.length() > 0) {
            binding.edtExhibitorName.setSuffix(
                MessageHelper.getCharCountSuffix(
                    binding.edtExhibitorName.getText()?.length ?: 0
                )
            )
        } else {
            binding.edtExhibitorName.setSuffix(
                MessageHelper.getCharCountSuffix(
                    150
                )
            )
        }

        if (binding.edtExhibitorDescription.length() > 0) {
            binding.edtExhibitorDescription.setSuffix(
                MessageHelper.getCharCountSuffix(
                    binding.edtExhibitorDescription.getText()?.length ?: 0
                ).replace(
                    ",",
                    "",
                    false
                )
            )
        } else {
            binding.edtExhibitorDescription.setSuffix(
                MessageHelper.getCharCountSuffix(
                    4000
                ).replace(
                    ",",
                    "",
                    false
                )
            )
        }

        if (binding.edtAddress.length() > 0) {
            binding.edtAddress.setSuffix(
                MessageHelper.getCharCountSuffix(
                    binding.edtAddress.getText()?.length ?: 0
                )
            )
        } else {
            binding.edtAddress.setSuffix(
                MessageHelper.getCharCountSuffix(
                    500
                )
            )
        }


        binding.edtExhibitorName.setFilters(
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    150
                )
            )
        )

        binding.edtExhibitorDescription.setFilters(
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    4000
                )
            )
        )

        binding.edtAddress.setFilters(
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    500
                )
            )
        )

        // The watchers are added before the stored values are filled in, so the setText calls
        // below also go through them.
        binding.edtAddress.addTextChangedListener(AddressCounterWatcher(this))
        binding.edtExhibitorDescription.addTextChangedListener(ExhibitorDescriptionCounterWatcher(this))
        binding.edtExhibitorName.addTextChangedListener(NameTextWatcher(this))

        exhibitorData.name?.run {
            if (this.length > 0) binding.edtExhibitorName.setText(exhibitorData.name)
        }
        exhibitorData.description?.run {
            // The stored description is rendered as HTML for display. The save path sends
            // getText().toString(), so it sends the plain rendered text, not the markup.
            if (this.length > 0) binding.edtExhibitorDescription.setText(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(exhibitorData.description, Html.FROM_HTML_MODE_LEGACY)
                else Html.fromHtml(exhibitorData.description)
            )
        }
        exhibitorData.email?.run {
            if (this.length > 0) binding.edtEmail.setText(exhibitorData.email)
        }
        exhibitorData.phone?.run {
            if (this.length > 0) binding.edtPhone.setText(exhibitorData.phone)
        }
        exhibitorData.location?.run {
            if (this.length > 0) binding.edtAddress.setText(exhibitorData.location)
        }

        if (exhibitorData.spotlightBannerType == "IMAGE") {
            exhibitorData.spotlightBanner?.run {
                // The entries are read in order, and the last one holding img_file_name wins.
                // Malformed JSON is only printed, which leaves bannerFileName empty.
                if (this.length > 0 && this != emptyBannerJson) {
                    val spotlightBannerArray: JSONArray

                    try {
                        spotlightBannerArray = JSONArray(this)

                        for (i in 0 until spotlightBannerArray.length()) {
                            val `object` = spotlightBannerArray.getJSONObject(i)
                            if (`object`.has("img_file_name")) {
                                bannerFileName = `object`.getString("img_file_name")
                                CommonUtils.spotlightBannerFileName = bannerFileName
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // The URL is built even when no file name was found, in which case it ends at the
            // "/1036/" segment.
            val bannerUrl = (Store.imageBaseUrl
                    + "banner/exhibitor_spotlight_banner/"
                    + AppConfig.organiserId + "/1036/"
                    + bannerFileName)


            // The fourth argument is the exhibitor's initials from MessageHelper.getInitials, or
            // an empty string when the name is null or empty.
            GlideHelper.loadImage(
                binding.ivSpotlightBanner,
                binding.ivSpotlightBanner.getContext(),
                bannerUrl,
                if (exhibitorData.name?.run {
                        this.length > 0
                    } == true) MessageHelper.getInitials(exhibitorData.name!!) else ""
            )

        } else {
            // For a video banner, link and type are copied into productVideo, which seeds the
            // video dialog and the save request. The last entry holding each key wins.
            exhibitorData.spotlightBanner?.run {
                if (this.length > 0 && this != emptyBannerJson) {
                    val spotlightBannerArray: JSONArray
                    try {
                        spotlightBannerArray = JSONArray(this)
                        for (i in 0 until spotlightBannerArray.length()) {
                            val `object` = spotlightBannerArray.getJSONObject(i)


                            if (`object`.has("link")) {
                                productVideo.link = `object`.getString("link")
                            }

                            if (`object`.has("type")) {
                                productVideo.type = `object`.getString("type")
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }


            exhibitorData.name?.run {
                if (this.length > 0) MessageHelper.getInitials(this)
            }

            // A video banner has no image. The banner area is tinted with the primary color at
            // alpha 30 instead.
            binding.ivSpotlightBanner.setBackgroundColor(
                HDSThemeColorHelper.getColorWithAlpha(
                    requireContext(),
                    getString(R.string.PRIMARY_COLOR),
                    30
                )
            )
        }

        exhibitorData.profileImg?.run {
            if (this.length > 0) {
                // The stored name is kept as the current profile image, so a save without a new
                // upload sends it back unchanged.
                CommonUtils.profileImageFileName = this
                val imageUrl: String = Store.imageBaseUrl + "exhibitor/" + AppConfig.organiserId + "/300/" + this

                // Loads from the "/300/" size folder under the organiser, with Glide caching both
                // the source and transformed images on disk.
                binding.ivProfileImage.getContext()?.let { context ->
                    com.bumptech.glide.Glide.with(context).load(imageUrl)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(binding.ivProfileImage)
                }
            }
        }

    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
