/*
 * Handles a WebSettingsState from ProfileSectionsUseCase by storing its data in
 * refreshedWebSettings. Two sibling handlers take the same state type but write webSettings and
 * updatedWebSettings instead, so which field changes depends only on which handler receives the
 * state.
 */
package app.profile.callbacks

import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import pj.ProfileSectionsUseCase

class ProfileSectionsRefreshedWebSettingsResultHandler(val viewModel: ProfileSectionsViewModel) : (ProfileSectionsUseCase.WebSettingsState) -> Unit {
    override fun invoke(result: ProfileSectionsUseCase.WebSettingsState) {
        when (result) {
            is ProfileSectionsUseCase.WebSettingsState.Loading -> {
                viewModel.loading.value = true
            }
            is ProfileSectionsUseCase.WebSettingsState.Success -> {
                // A missing success part leaves refreshedWebSettings null.
                viewModel.refreshedWebSettings.value = result.response.success?.data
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
                // A failure here lands in the same error value as failures from the other
                // ProfileSectionsViewModel handlers.
                viewModel.error.value = error
            }
        }
    }
}
