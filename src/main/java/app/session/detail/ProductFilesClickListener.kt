package app.session.detail

import android.view.View
import com.torritra.models.dorteRex.ProductFilesModel

/**
 * A stateless singleton, so one instance serves every product-file click.
 */
object ProductFilesClickListener : (ProductFilesModel, View) -> Unit {
    // Clicks on product files need no handling here.
    override fun invoke(productFilesModel: ProductFilesModel, view: View) {
    }
}
