package app.profile.callbacks

import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.toError
import pj.ProfileRepository

/** Hands an invoice download's states to the profile screen: loading, the file, or the error. */
class InvoiceResultHandler(val viewModel: ProfileSectionsViewModel) : (ProfileRepository.InvoiceResult) -> Unit {
    override fun invoke(result: ProfileRepository.InvoiceResult) {
        when (result) {
            is ProfileRepository.InvoiceResult.Loading -> viewModel.loading.value = true
            is ProfileRepository.InvoiceResult.Success -> viewModel.fileDownload.value = result.response.success?.data
            is ProfileRepository.InvoiceResult.Error -> viewModel.error.value = result.throwable.toError()
        }
    }
}
