package session.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import factories.HiltViewModelFactories

/**
 * Base of the session screens. Their view models come from the app's factory, which builds each
 * one with its use cases.
 */
abstract class SessionBaseFragment : Fragment() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getFragmentFactory(this)
}
