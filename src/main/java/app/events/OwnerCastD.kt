/*
 * Casts FragmentProviderD's fragment to ViewModelStoreOwner, which AndroidX fragments implement.
 */
package app.events

import androidx.lifecycle.ViewModelStoreOwner

class OwnerCastD(private val provider: FragmentProviderD) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
