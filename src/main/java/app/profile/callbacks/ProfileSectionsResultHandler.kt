/*
 * Feeds profile-section states into ProfileSectionsViewModel as a loading flag, the sections or an
 * error.
 */
package app.profile.callbacks

import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import pj.ProfileSectionsUseCase

/**
 * As a (SectionsState) -> Unit, an instance can be used anywhere such a lambda is expected.
 */
class ProfileSectionsResultHandler(val viewModel: ProfileSectionsViewModel) : (ProfileSectionsUseCase.SectionsState) -> Unit {
    override fun invoke(result: ProfileSectionsUseCase.SectionsState) {
        when (result) {
            is ProfileSectionsUseCase.SectionsState.Loading -> {
                viewModel.loading.value = true
            }
            is ProfileSectionsUseCase.SectionsState.Success -> {
                // Unlike the other handlers here, Success carries sections directly rather than a
                // response wrapper, so no null unwrapping happens at this point.
                viewModel.profileSections.value = result.sections
            }
            is ProfileSectionsUseCase.SectionsState.Error -> {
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
                // HTTP failures and other failures both end here as a single Error object.
                viewModel.error.value = error
            }
        }
    }
}
