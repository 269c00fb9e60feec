package app.events

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import factories.HiltViewModelFactories

/**
 * Base of the app's fragments. Their view models come from the app's factory, which builds each
 * one with its use cases; the Hilt bases over this one hand back the same factory.
 */
abstract class BaseFragment : Fragment() {

    /** The context the fragment is attached to; null while detached. */
    var mContext: Context? = null

    /** The attached context, as [mContext]. */
    val fragmentContext: Context? get() = mContext

    /** Shows [title] as the hosting screen's title. */
    fun setToolbarTitle(title: String) {
        activity?.title = title
    }

    /**
     * Shows [next] over the current screen, as the next step of a flow; Back returns to this
     * fragment.
     */
    fun goForward(next: Fragment) {
        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, next)
            .addToBackStack(next.javaClass.simpleName)
            .commit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        mContext = null
        super.onDetach()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getFragmentFactory(this)
}
