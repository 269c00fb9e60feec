package app.exhibitor

import android.os.Bundle
import com.torritra.common.AppFragmentState
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity

/**
 * Opens a product of the exhibitor's list on the add-product screen, to edit it: the same screen
 * and list as the add button, with the add flag off and the product's place in the list.
 */
class ProductImageClickHandler(private val fragment: ExhibitorProductFragment) {

    fun openProduct(products: ArrayList<ProductImagesModel>, position: Int) {
        if (position < 0) return
        val bundle = Bundle()
        bundle.putBoolean("EC_IMAGE_ADD", false)
        bundle.putSerializable("EC_PRODUCT_ITEM", products)
        bundle.putInt("EC_PRODUCT_POSITION", position)
        (fragment.requireActivity() as ExhibitorCentralActivity).fragmentNavigator?.navigate(
            AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT,
            bundle,
            true
        )
    }
}
