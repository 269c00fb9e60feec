package app.ui

import androidx.fragment.app.Fragment

/**
 * The form of an exhibitor's product. The speaker picked for it is handed to [onSpeakerSelected]
 * (by id, or null when none is).
 */
class ProductFormFragment : Fragment() {

    var onSpeakerSelected: (String?) -> Unit = {}

    companion object {
        /** The request code of the camera opened for the product's picture. */
        @JvmField
        val cameraRequestCode: Int = 2001
    }
}
