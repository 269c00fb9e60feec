/*
 * Supplies the ViewModelStoreOwner by returning the fragment from the wrapped FragmentSupplierA.
 */
package app.onboarding

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class OwnerSupplierA(private val supplier: FragmentSupplierA) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = supplier.invoke()
}
