/*
 * Returns the given activity's default view-model creation extras, read fresh on every invoke,
 * wherever a zero-argument supplier is expected.
 */
package app.controls.listeners

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

internal class ExtrasSupplier1(private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke() : CreationExtras =
        activity.defaultViewModelCreationExtras
}
