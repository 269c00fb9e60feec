/*
 * Shows a non-null Error through MessageHelper on the main activity, but only while AppIdentifier
 * reports that activity as active; a null error or an inactive activity is dropped silently.
 */
package app.main

import app.datetime.MessageHelper
import com.torritra.models.error.Error
import com.torritra.ui.activity.main.MainActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.common.AppIdentifier

class ErrorHandler(private val activity: MainActivity) : Lambda<Unit>(1), Function1<Error?, Unit> {
    override fun invoke(p1: Error?) {
        val error = p1
        if (error != null && AppIdentifier.isActivityActive(activity)) {
            MessageHelper.showError(
                activity,
                error,
                "",
                false
            )
        }
    }
}
