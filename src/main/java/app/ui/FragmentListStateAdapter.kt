/*
 * Supplies a ViewPager2 with pages from the fragments list: the page count is the list size, and
 * each position returns the fragment already stored in that entry instead of creating a new one.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torritra.models.FragmentWithTitle
import java.util.ArrayList

class FragmentListStateAdapter(
    fm: FragmentManager,
    lifeCycle: Lifecycle,
    var fragments: ArrayList<FragmentWithTitle>
) : FragmentStateAdapter(fm, lifeCycle) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position].fragment
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
