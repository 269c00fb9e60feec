/*
 * Returns the given activity's default ViewModelProvider.Factory, read at each invoke, so code
 * taking a zero-argument supplier can obtain the factory when needed.
 */
package app.controls.listeners

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

internal class FactorySupplier10(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() : ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
