package app.ui

import android.os.Parcelable
import android.util.Log
import com.torritra.models.FragmentWithTitle
import androidx.fragment.app.FragmentManager
import java.util.ArrayList

/**
 * fm must be non-null; a null manager throws NullPointerException when the adapter is constructed.
 */
class TitledFragmentPagerAdapter(fm: FragmentManager?, var items: ArrayList<FragmentWithTitle>) :
    androidx.fragment.app.h0_2(fm!!) {
    override fun c() = items.size
    override fun k(position: Int) = items[position].fragment
    override fun d(position: Int) = items[position].title

    // No state is saved for the pages
    override fun h(): Parcelable? = null
    /**
     * Any exception from the superclass restore is logged and swallowed, so the pager carries on
     * without the saved state.
     */
    override fun g(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.g(state, loader)
        } catch (e: Exception) {
            Log.e("TAG", "Error Restore State of Fragment : ${e.message}", e)
        }
    }
}
