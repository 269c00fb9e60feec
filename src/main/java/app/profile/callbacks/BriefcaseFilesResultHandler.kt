/*
 * Maps briefcase-files states onto BriefcaseFilesViewModel, setting its loading flag, its files
 * data or an error object.
 */
package app.profile.callbacks

import com.torritra.viewmodels.profile.BriefcaseFilesViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import pj.BriefcaseFilesUseCase

class BriefcaseFilesResultHandler(val viewModel: BriefcaseFilesViewModel) : (BriefcaseFilesUseCase.State) -> Unit {
    override fun invoke(result: BriefcaseFilesUseCase.State) {
        when (result) {
            is BriefcaseFilesUseCase.State.Loading -> {
                viewModel.loading.value = true
            }
            is BriefcaseFilesUseCase.State.Success -> {
                viewModel.files.value = result.response.success?.data
            }
            is BriefcaseFilesUseCase.State.Error -> {
                val error = com.torritra.models.error.Error()
                // when takes the first match, and HttpException is itself an Exception, so HTTP
                // failures must be tested before the generic branch.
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
                // A throwable that is not an Exception, such as a Kotlin Error, matches neither
                // branch and is still posted, with only the constructor's defaults set.
                viewModel.error.value = error
            }
        }
    }
}
