package lounge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.events.LoungeFragment

/**
 * The lounge home: it shows the lounge list with "camefrom" set to its own name, so the list
 * loads as seen from home (LoungeFragment.isFromHome).
 */
class LoungeHomeFragment : Fragment() {

    private var containerId = View.NO_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (containerId == View.NO_ID) {
            containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID) ?: View.NO_ID
        }
        if (containerId == View.NO_ID) containerId = View.generateViewId()
        return FrameLayout(inflater.context).apply { id = containerId }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val lounges = LoungeFragment()
            lounges.arguments = Bundle().apply { putString("camefrom", LoungeHomeFragment::class.java.simpleName) }
            childFragmentManager.beginTransaction().replace(view.id, lounges).commit()
        }
    }

    private companion object {
        const val KEY_CONTAINER_ID = "containerId"
    }
}
