/*
 * Maps each Resource from the user interaction use case onto the view model's live values. Loading
 * sets isLoading to true. Loaded stores the response in interactionResponse and, when an activity
 * is given and showToast is set, shows the success message as a short toast. Failed builds an
 * Error from the throwable and stores it in errorResponse.
 */
package userinteraction

import android.widget.Toast
import app.controls.listeners.BaseActivity
import com.torritra.models.error.Error
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import domain.UserInteractionUseCase
import kotlin.jvm.internal.Lambda

internal class UserInteractionResponseLambda(
    private val UserInteractionViewModel: UserInteractionViewModel,
    private val activity: BaseActivity<*>?,
    private val showToast: Boolean
) : Lambda<Unit>(1), (UserInteractionUseCase.Resource) -> Unit {
    override fun invoke(resource: UserInteractionUseCase.Resource) {

        when (resource) {
            is UserInteractionUseCase.Resource.Loading->{
                UserInteractionViewModel.isLoading.value = true
            }
            
            is UserInteractionUseCase.Resource.Loaded -> {
                UserInteractionViewModel.interactionResponse.value = resource.response
                if (activity != null && showToast) {
                    // A missing success or message becomes an empty string, so no toast is shown.
                    val msg: String = resource.response.success?.message ?: ""
                    if (msg.isNotEmpty()) {
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            is UserInteractionUseCase.Resource.Failed -> {
                val errorData = Error().also {
                    // An HttpException gives its status as text, such as "404", plus its status
                    // message. Any other Exception gets an empty code and its own message. A
                    // Throwable that is not an Exception leaves the Error's default fields.
                    when (val exception = resource.throwable) {
                        is HttpException -> {
                            it.code = exception.code().toString()
                            it.message = exception.message()
                        }
                        is Exception -> {
                            it.code = ""
                            it.message = exception.message
                        }
                    }
                }
                UserInteractionViewModel.errorResponse.value = errorData
            }
        }
    }

}
