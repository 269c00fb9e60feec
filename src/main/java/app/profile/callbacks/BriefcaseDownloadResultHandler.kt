/*
 * Sends briefcase-download states to BriefcaseDownloadViewModel: Loading raises its loading flag,
 * Success publishes the downloaded data, and Error posts a built error object.
 */
package app.profile.callbacks

import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import pj.BriefcaseDownloadUseCase

class BriefcaseDownloadResultHandler(val viewModel: BriefcaseDownloadViewModel) : (BriefcaseDownloadUseCase.State) -> Unit {
    override fun invoke(result: BriefcaseDownloadUseCase.State) {
        when (result) {
            is BriefcaseDownloadUseCase.State.Loading -> {
                viewModel.loading.value = true
            }
            is BriefcaseDownloadUseCase.State.Success -> {
                viewModel.fileDownload.value = result.response.success?.data
            }
            is BriefcaseDownloadUseCase.State.Error -> {
                // The type is written with its full package because Kotlin auto-imports its own
                // Error type, and a bare name would resolve to that one.
                val error = com.torritra.models.error.Error()
                when (result.throwable) {
                    is HttpException -> {
                        // The numeric HTTP status becomes text, so a 404 response gives code
                        // "404"; message() is the HTTP status message.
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
