/*
 * Feeds a FragmentStatePagerAdapter from items, taking each page's fragment and its tab title from
 * the same entry. fm must be non-null. saveState always returns null, and any exception thrown
 * while restoring state is logged and ignored.
 */
package app.ui

import android.os.Parcelable
import android.util.Log
import com.torritra.models.FragmentWithTitle
import androidx.fragment.app.FragmentManager
import java.util.ArrayList

class TitledFragmentPagerAdapter(fm: FragmentManager?, var items: ArrayList<FragmentWithTitle>) :
    androidx.fragment.app.FragmentStatePagerAdapter(fm!!) {
    override fun getCount() = items.size
    override fun getItem(position: Int) = items[position].fragment
    override fun getPageTitle(position: Int): CharSequence? = items[position].title

    // No state is saved for the pages
    override fun saveState(): Parcelable? = null
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            // Exceptions from the superclass restore are logged under "TAG" instead of escaping.
            super.restoreState(state, loader)
        } catch (e: Exception) {
            Log.e("TAG", "Error Restore State of Fragment : ${e.message}", e)
        }
    }
}
