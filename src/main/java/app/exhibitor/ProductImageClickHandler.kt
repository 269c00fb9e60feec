package app.exhibitor

import android.os.Bundle
import com.torritra.common.AppFragmentState
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity

/**
 * A tap on one of the exhibitor's product pictures: the product form opens on that product, with
 * the whole list, to edit or remove it.
 */
class ProductImageClickHandler(private val fragment: ExhibitorProductFragment) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val bundle = Bundle()
        bundle.putBoolean("EC_IMAGE_ADD", false)
        bundle.putInt("EC_PRODUCT_POSITION", position)
        bundle.putSerializable("EC_PRODUCT_ITEM", fragment.productImages)
        (fragment.requireActivity() as ExhibitorCentralActivity).fragmentNavigator?.navigate(
            AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT,
            bundle,
            true
        )
    }
}
