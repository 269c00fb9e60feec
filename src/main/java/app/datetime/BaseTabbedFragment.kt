package app.datetime

import androidx.fragment.app.Fragment

/**
 * Fragment with an action that is deferred until it can run, e.g. once its tabs are laid out;
 * DeferredActionRunnable posts it.
 */
abstract class BaseTabbedFragment : Fragment() {
    abstract fun runPendingAction()
}
