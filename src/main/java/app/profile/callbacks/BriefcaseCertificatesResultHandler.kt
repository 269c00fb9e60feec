/*
 * Turns each state emitted by the briefcase-certificates use case into a write on
 * BriefcaseCertificatesViewModel, so observers of its loading, certificates and error values can
 * react.
 */
package app.profile.callbacks

import com.torritra.viewmodels.profile.BriefcaseCertificatesViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import pj.BriefcaseCertificatesUseCase

/**
 * Implementing the function type lets an instance be passed directly to code that expects a
 * (State) -> Unit callback.
 */
class BriefcaseCertificatesResultHandler(val viewModel: BriefcaseCertificatesViewModel) : (BriefcaseCertificatesUseCase.State) -> Unit {
    override fun invoke(result: BriefcaseCertificatesUseCase.State) {
        when (result) {
            is BriefcaseCertificatesUseCase.State.Loading -> {
                viewModel.loading.value = true
            }
            is BriefcaseCertificatesUseCase.State.Success -> {
                // If the response has no success part, the safe call yields null and certificates
                // is set to null.
                viewModel.certificates.value = result.response.success?.data
            }
            is BriefcaseCertificatesUseCase.State.Error -> {
                val error = com.torritra.models.error.Error()
                when (result.throwable) {
                    is HttpException -> {
                        error.code = "${result.throwable.code()}"
                        error.message = result.throwable.message()
                    }
                    is Exception -> {
                        error.code = ""
                        error.message = result.throwable.message
                    }
                }
                viewModel.error.value = error
            }
        }
    }
}
