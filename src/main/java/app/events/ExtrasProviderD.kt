/*
 * Builds ViewModel creation extras on demand from an owner that is resolved lazily on the first
 * call.
 */
package app.events

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory

class ExtrasProviderD(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Resolves the owner held by the lazy delegate
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
            ?: return CreationExtras.Empty

        // Reached only when the owner implements HasDefaultViewModelProviderFactory; any other
        // owner yields CreationExtras.Empty above.
        return owner.defaultViewModelCreationExtras
    }
}
