/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package app.events

import androidx.fragment.app.Fragment

class FragmentProviderC(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
