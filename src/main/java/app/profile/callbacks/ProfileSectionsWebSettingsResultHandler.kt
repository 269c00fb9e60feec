/*
 * Handles a WebSettingsState from ProfileSectionsUseCase by writing its data into webSettings of
 * ProfileSectionsViewModel, and raises loading or posts an error for the other states.
 */
package app.profile.callbacks

import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import pj.ProfileSectionsUseCase

class ProfileSectionsWebSettingsResultHandler(val viewModel: ProfileSectionsViewModel) : (ProfileSectionsUseCase.WebSettingsState) -> Unit {
    override fun invoke(result: ProfileSectionsUseCase.WebSettingsState) {
        when (result) {
            is ProfileSectionsUseCase.WebSettingsState.Loading -> {
                viewModel.loading.value = true
            }
            is ProfileSectionsUseCase.WebSettingsState.Success -> {
                viewModel.webSettings.value = result.response.success?.data
            }
            is ProfileSectionsUseCase.WebSettingsState.Error -> {
                val error = com.torritra.models.error.Error()
                // HttpException is also an Exception, so it must be checked first; if the branches
                // were swapped, HTTP failures would reach the generic branch and lose their status
                // code.
                when (result.throwable) {
                    is HttpException -> {
                        error.code = "${result.throwable.code()}"
                        // HttpException.message() returns the HTTP status message, whereas the
                        // Exception branch reads the Kotlin message property.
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
