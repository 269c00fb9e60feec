/*
 * Passes each Resource from the user interaction use case straight to the view model's takeEvent,
 * as a one-argument function object.
 */
package userinteraction

import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import domain.UserInteractionUseCase
import kotlin.jvm.internal.Lambda

internal class UserInteractionStateLambda internal constructor(private val UserInteractionViewModel: UserInteractionViewModel) : Lambda<Unit>(1), (UserInteractionUseCase.Resource) -> Unit {
    override fun invoke(resource: UserInteractionUseCase.Resource) {
        this.UserInteractionViewModel.takeEvent(resource)
    }

}
