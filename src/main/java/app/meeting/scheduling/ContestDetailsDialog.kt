package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.contest.ContestListFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet with a contest's details: the contest screen, given the same arguments ("camefrom"
 * names the list that opened it).
 */
class ContestDetailsDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ContestDetailsDialog"
        private const val KEY_CONTAINER_ID = "container_id"
    }

    private var containerId = View.NO_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID)?.takeIf { it != View.NO_ID }
            ?: View.generateViewId()
        return FrameLayout(inflater.context).apply { id = containerId }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val contest = ContestListFragment()
            contest.arguments = arguments
            childFragmentManager.beginTransaction().replace(view.id, contest).commit()
        }
    }
}
