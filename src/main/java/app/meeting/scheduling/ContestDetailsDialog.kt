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
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val contest = ContestListFragment()
            contest.arguments = arguments
            childFragmentManager.beginTransaction().replace(view.id, contest).commit()
        }
    }
}
