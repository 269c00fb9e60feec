/*
 * On confirm, asks the settings fragment's view model to delete the account with an empty request;
 * cancelling does nothing.
 */
package app.onboarding

import app.dialog.ConfirmDialogListener
import com.torritra.models.common.Request

class DeleteAccountConfirmListener(
    private val fragment: SettingsGeneralFragment
) : ConfirmDialogListener {

    override fun onCancel() {}

    override fun onConfirm() {
        fragment.viewModel.deleteAccount(Request<Any?>())
    }
}
