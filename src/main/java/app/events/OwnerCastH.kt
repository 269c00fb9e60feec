/*
 * Casts FragmentProviderG's fragment to ViewModelStoreOwner, which AndroidX fragments implement.
 */
package app.events

import androidx.lifecycle.ViewModelStoreOwner

class OwnerCastH(private val provider: FragmentProviderG) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
