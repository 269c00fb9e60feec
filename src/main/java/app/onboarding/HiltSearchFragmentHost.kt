package app.onboarding

import androidx.fragment.app.Fragment
import com.torritra.models.dorteRex.ProductFilesModel

/**
 * A screen that lists products with a delete entry in each row's menu. Confirming the delete hands
 * the product back with the "REMOVE" action (RemoveProductAction).
 */
abstract class HiltSearchFragmentHost : Fragment() {
    abstract fun handleProductAction(model: ProductFilesModel, action: String)
}
