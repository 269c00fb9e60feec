package app.exhibitor

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import listeners.DialogClickListener

/**
 * The storage permission dialog of the exhibitor info screen: Settings opens this app's details
 * page, where the permission can be granted; Cancel does nothing.
 */
class StoragePermissionDialogListener(private val fragment: ExhibitorCentralInfoFragment) : DialogClickListener {

    override fun onPositiveClick() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", fragment.requireContext().packageName, null)
        fragment.startActivity(intent)
    }

    override fun onNegativeClick() {
    }
}
