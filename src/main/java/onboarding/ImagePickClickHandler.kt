/*
 * Handles a request to pick a non-cover image. It clears the activity's isCoverImagePick flag,
 * then on Android M and later hands off to requestImagePick(false). On older versions it launches
 * a gallery pick intent directly.
 */
package onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.ViewGroup
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.datetime.MessageHelper

class ImagePickClickHandler(private val activity: OnBoardingActivity) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        // Cleared before either path, so later code that reads the flag sees a non-cover pick.
        activity.isCoverImagePick = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestImagePick(false)
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        val photoPickerIntent = Intent(Intent.ACTION_PICK)
                        photoPickerIntent.type = "image/*"
                        activity.startActivityForResult(photoPickerIntent, activity.pickImageRequestCode)
                    } else {
                        // Without storage permission, a storage-permission message is shown over
                        // the window's decor view instead of the picker.
                        MessageHelper.showMessage(activity, activity.resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG), activity.window?.decorView as ViewGroup, 3000)
                    }
                } else {
                    val photoPickerIntent = Intent(Intent.ACTION_PICK)
                    photoPickerIntent.type = "image/*"
                    activity.startActivityForResult(photoPickerIntent, activity.pickImageRequestCode)
                }
            } catch (e: Exception) {
            }
        }
    }
}
