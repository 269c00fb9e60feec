package app.clicks

import android.view.View
import app.contest.ContestListFragment

/**
 * A click listener whose [kind] picks the action run on [target].
 *
 * 17: the contest list's secondary action row starts a new entry, as the create button does.
 */
class ViewListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            17 -> {
                val fragment = target as ContestListFragment
                fragment.binding?.createButton?.performClick()
            }
        }
    }
}
