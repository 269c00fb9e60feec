/*
 * Callable as an (Error?) -> Unit function that shows errors over a ReceptionFragment's activity.
 */
package app.events

import app.datetime.MessageHelper
import com.torritra.models.error.Error
import kotlin.jvm.internal.Lambda

/** Shows a received error through MessageHelper. */
class ShowErrorAction(val owner: ReceptionFragment) : Lambda<kotlin.Unit>(1), Function1<Error?, kotlin.Unit> {
    override fun invoke(error: Error?) {
        // A null error does nothing.
        if (error != null) {
            MessageHelper.showError(owner.requireActivity(), error, "", false)
        }
    }
}
