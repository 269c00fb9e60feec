/*
 * Turns each state emitted by ChatUsersUseCase into an update on the view model. Loading sets the
 * loading flag, success publishes the user data, and an error is published as an Error holding a
 * code and a message.
 */
package app.viewmodels.handlers

import com.torritra.models.error.Error
import com.torritra.viewmodels.ChatUsersViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import usecases.ChatUsersUseCase

class ChatUsersStateHandler(val viewModel: ChatUsersViewModel) :
    (ChatUsersUseCase.State) -> Unit {
    override fun invoke(state: ChatUsersUseCase.State) {
        when (state) {
            is ChatUsersUseCase.State.Loading -> {
                viewModel.loading.value = true
            }
            is ChatUsersUseCase.State.Success -> {
                // chatUsers is nullable, so when it is null the result is dropped. A missing
                // success payload publishes null.
                viewModel.chatUsers?.value = state.result.success?.data
            }
            is ChatUsersUseCase.State.Error -> {
                val error = Error()
                // An HttpException gives its status as text, for example 404 becomes "404". Any
                // other Exception gets an empty code. A throwable that is not an Exception matches
                // neither branch, yet the Error is still published.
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
