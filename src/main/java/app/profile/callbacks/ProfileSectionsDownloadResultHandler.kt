/*
 * Maps the file-download states of ProfileSectionsUseCase onto ProfileSectionsViewModel, which
 * four other handlers here also write to; every one of them shares its loading and error values.
 */
package app.profile.callbacks

import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import pj.ProfileSectionsUseCase

class ProfileSectionsDownloadResultHandler(val viewModel: ProfileSectionsViewModel) : (ProfileSectionsUseCase.DownloadState) -> Unit {
    override fun invoke(result: ProfileSectionsUseCase.DownloadState) {
        when (result) {
            is ProfileSectionsUseCase.DownloadState.Loading -> {
                viewModel.loading.value = true
            }
            is ProfileSectionsUseCase.DownloadState.Success -> {
                // Only fileDownload is written on success; the sections, web settings and invoice
                // values keep whatever they held before.
                viewModel.fileDownload.value = result.response.success?.data
            }
            is ProfileSectionsUseCase.DownloadState.Error -> {
                val error = com.torritra.models.error.Error()
                when (result.throwable) {
                    is HttpException -> {
                        // For example, a 500 response gives code "500" and the server's status
                        // text as the message.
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
