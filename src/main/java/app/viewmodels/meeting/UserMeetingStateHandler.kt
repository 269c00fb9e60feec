/*
 * Maps each UserMeetingUseCase state onto the meeting view model. Loading raises its loading flag,
 * success stores the meeting data, and a failure is wrapped in an Error and posted to the error
 * value.
 */
package app.viewmodels.meeting

import com.torritra.models.error.Error
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import nj.UserMeetingUseCase

class UserMeetingStateHandler(val viewModel: UserMeetingViewModel) :
    (UserMeetingUseCase.State) -> Unit {
    override fun invoke(state: UserMeetingUseCase.State) {
        when (state) {
            is UserMeetingUseCase.State.Loading -> {
                viewModel.loading.value = true
            }
            is UserMeetingUseCase.State.Success -> {
                // data is not nullable here, so every success state is published.
                viewModel.data.value = state.data
            }
            is UserMeetingUseCase.State.Error -> {
                val error = Error()
                // An HttpException supplies its numeric status as a string and its message. Other
                // exceptions leave the code empty. A non-Exception throwable still posts an Error
                // that this code has not filled in.
                state.error.let {
                    when (it) {
                        is HttpException -> {
                            error.code = it.code().toString()
                            error.message = it.message()
                        }
                        is Exception -> {
                            error.code = ""
                            error.message = it.message
                        }
                    }

                    viewModel.error.value = error
                }
            }
        }
    }

}
