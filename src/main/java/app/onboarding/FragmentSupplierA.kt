/*
 * Returns the fragment it was built with each time it is invoked.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class FragmentSupplierA(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
