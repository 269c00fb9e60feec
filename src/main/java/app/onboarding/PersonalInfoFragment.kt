package app.onboarding

import com.torritra.viewmodels.user.ProfileSettingViewModel
import androidx.fragment.app.viewModels
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import app.databinding.FragmentPersonalInfoBinding
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.events.BaseFragment
import com.torritra.utils.GlideHelper
import com.torritra.models.onboarding.CountryState
import com.torritra.models.onboarding.CustomKey
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * The personal-info tab of the profile editor: the photo, the default and custom profile fields,
 * the industry and the phone number, filled from the user's profile settings.
 */
class PersonalInfoFragment : BaseFragment() {

    lateinit var binding: FragmentPersonalInfoBinding

    /** The profile settings the form shows and edits. */
    var profileSettings: ProfileSettingResponse? = null

    /** Sends the profile's changes (a new picture…) to the platform. */
    val profileViewModel: ProfileSettingViewModel by viewModels()

    /** Sub-fields grouped under the parent field and option that reveal them. */
    val subFields: HashMap<CustomKey, MutableList<UserProfileFieldsItem>> = HashMap()

    /** The industry field's label, from the event's settings. */
    var industryLabel: String? = null

    /** The chips of a multi-select industry field. */
    var industryAdapter: RecyclerView.Adapter<*>? = null

    /** The country of the profile, with its states. */
    var selectedCountryState: CountryState.CountryStateItem? = null

    val pickImageRequestCode: Int = PICK_IMAGE_REQUEST_CODE
    fun getPermissionRequestCode(): Int = PERMISSION_REQUEST_CODE

    /** True while a field of the form fails its check, so the form is not saved. */
    @JvmField
    var hasError: Boolean = false

    /** True once the view is gone, so late callbacks leave it alone. */
    var isViewDestroyed: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalInfoBinding.inflate(inflater, container, false)
        isViewDestroyed = false
        return binding.root
    }

    override fun onDestroyView() {
        isViewDestroyed = true
        super.onDestroyView()
    }

    /** Whether the images permission, which the photo picker needs, is granted. */
    fun isPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) ==
            PackageManager.PERMISSION_GRANTED

    /** Shows the profile's cover image, or none while no cover is chosen. */
    fun refreshCover() {
        val cover = profileSettings?.coverImage
        if (cover.isNullOrEmpty()) {
            binding.ivCover.setImageDrawable(null)
        } else {
            GlideHelper.loadImage(binding.ivCover, requireContext(), cover)
        }
    }

    /** Opens the gallery, filtered to images, for the profile photo. */
    fun pickImage() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, pickImageRequestCode)
    }

    /** The upload row of the file field clicked last: its delete icon, file name and layouts. */
    @JvmField var imgDelete: ImageView? = null
    @JvmField var tvUploadedFileName: TextView? = null
    @JvmField var linFileName: LinearLayout? = null
    @JvmField var linUploadLayout: LinearLayout? = null

    /** The file field clicked last, with its size and type captions and the types it accepts. */
    @JvmField var field: UserProfileFieldsItem? = null
    @JvmField var fileSizeInfo: HDSCaptionTextView? = null
    @JvmField var fileInfo: HDSCaptionTextView? = null
    @JvmField var localMimeTypes: ArrayList<String>? = null

    /** Opens the file picker for the file field clicked last, limited to its [localMimeTypes]. */
    fun openFileChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        val types = localMimeTypes
        if (!types.isNullOrEmpty()) intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
        startActivityForResult(intent, PICK_FILE_REQUEST_CODE)
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
        private const val PICK_FILE_REQUEST_CODE = 1003
        private const val PICK_IMAGE_REQUEST_CODE = 1001
        private const val PERMISSION_REQUEST_CODE = 1002
    }
}
