package app.exhibitor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.events.BaseFragment
import app.upload.UploadCallback

/**
 * A screen that uploads a photo or video that the user picks: the file goes to the signed URL
 * that the platform hands out (see SignedUrlUploadCallback).
 */
open class UploadHostFragment : BaseFragment() {

    /** Hears how the upload of the picked file ends. */
    interface UploadCallbacks : UploadCallback

    /** The activity the fragment is attached to. */
    val hostActivity: Activity
        get() = requireActivity()

    fun getPermissionRequestCode(): Int = PERMISSION_REQUEST_CODE

    /** Whether the media permission, which the file picker needs, is granted. */
    fun isPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED

    /** Opens the picker for a photo or a video. */
    fun pickFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        startActivityForResult(intent, PICK_FILE_REQUEST_CODE)
    }

    /** The same picker, as some screens call it. */
    fun openFilePicker() = pickFile()

    companion object {
        const val PICK_FILE_REQUEST_CODE = 3001
        private const val PERMISSION_REQUEST_CODE = 3002
    }
}
