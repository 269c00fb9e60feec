/*
 * Exposes the source's result as a ViewModelStoreOwner; the cast throws if it is not one.
 */
package app.events

import androidx.lifecycle.ViewModelStoreOwner

class OwnerCastA(private val source: OwnerProviderSource) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return source.invoke() as ViewModelStoreOwner
    }
}
