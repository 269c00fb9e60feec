/*
 * Handles a WebSettingsState from ProfileSectionsUseCase by writing its data to
 * updatedWebSettings. It leaves webSettings and refreshedWebSettings untouched, even though
 * sibling handlers fill them from the same state type.
 */
package app.profile.callbacks

import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import pj.ProfileSectionsUseCase

/**
 * The type parameter matches the two other web-settings handlers, so any of the three fits the
 * same callback slot; choosing one picks the target field.
 */
class ProfileSectionsUpdatedWebSettingsResultHandler(val viewModel: ProfileSectionsViewModel) : (ProfileSectionsUseCase.WebSettingsState) -> Unit {
    override fun invoke(result: ProfileSectionsUseCase.WebSettingsState) {
        when (result) {
            is ProfileSectionsUseCase.WebSettingsState.Loading -> {
                viewModel.loading.value = true
            }
            is ProfileSectionsUseCase.WebSettingsState.Success -> {
                viewModel.updatedWebSettings.value = result.response.success?.data
            }
            is ProfileSectionsUseCase.WebSettingsState.Error -> {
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
