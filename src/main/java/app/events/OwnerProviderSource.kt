package app.events

import androidx.fragment.app.Fragment

/** Hands back the fragment whose view models a `by viewModels()` delegate is scoped to. */
class OwnerProviderSource(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
