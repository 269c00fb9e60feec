/*
 * Returns the given activity's ViewModelStore at each invoke, for code that takes a zero-argument
 * supplier of that store.
 */
package app.controls.listeners

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

internal class StoreSupplier7(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() : ViewModelStore =
        activity.viewModelStore
}
