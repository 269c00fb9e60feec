/*
 * Returns the owner's view model store, resolving the Lazy owner the first time it is read.
 */
package app.onboarding

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreSupplierB(private val owner: Lazy<ViewModelStoreOwner>) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = owner.value.viewModelStore
}
