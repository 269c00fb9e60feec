package app.events

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Yields the view model store of whatever owner the lazy delegate resolves to.
 */
class StoreProviderB(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Resolves the owner held by the lazy delegate
        return ownerDelegate.value.viewModelStore
    }
}
