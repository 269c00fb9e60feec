/*
 * Maps briefcase-note states onto BriefcaseNoteViewModel: loading on Loading, the note data on
 * Success and an error object on Error.
 */
package app.profile.callbacks

import com.torritra.viewmodels.profile.BriefcaseNoteViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import pj.BriefcaseNoteUseCase

class BriefcaseNoteResultHandler(val viewModel: BriefcaseNoteViewModel) : (BriefcaseNoteUseCase.State) -> Unit {
    override fun invoke(result: BriefcaseNoteUseCase.State) {
        when (result) {
            is BriefcaseNoteUseCase.State.Loading -> {
                viewModel.loading.value = true
            }
            is BriefcaseNoteUseCase.State.Success -> {
                // note holds whatever is under success.data; a response without a success part
                // gives null.
                viewModel.note.value = result.response.success?.data
            }
            is BriefcaseNoteUseCase.State.Error -> {
                val error = com.torritra.models.error.Error()
                when (result.throwable) {
                    is HttpException -> {
                        error.code = "${result.throwable.code()}"
                        error.message = result.throwable.message()
                    }
                    is Exception -> {
                        // Non-HTTP failures carry no status, so code is the empty string and
                        // message is the throwable's own, which may be null.
                        error.code = ""
                        error.message = result.throwable.message
                    }
                }
                viewModel.error.value = error
            }
        }
    }
}
