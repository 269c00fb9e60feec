/*
 * A confirmation listener that asks the owner to remove the given product when the user confirms;
 * cancelling does nothing.
 */
package app.onboarding

import app.dialog.ConfirmDialogListener
import com.torritra.models.dorteRex.ProductFilesModel

internal class RemoveProductAction(
    private val owner: HiltSearchFragmentHost,
    private val model: ProductFilesModel
) : ConfirmDialogListener {
    override fun onConfirm() { owner.handleProductAction(model, "REMOVE") }
    override fun onCancel() { /* no-op */ }
}
