/*
 * Chooses a ViewModel factory on demand, resolving the lazy owner on the first call.
 */
package app.events

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProviderC(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolves the owner held by the lazy delegate
        val owner = ownerDelegate.value

        // An owner lacking HasDefaultViewModelProviderFactory falls back to the fragment's default
        // factory, so the safe cast never leaves the result null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
