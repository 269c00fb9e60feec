/*
 * Watches a NestedScrollView that hosts a RecyclerView and reports a loading flag through
 * setLoading on each scroll change. The flag turns on once the last visible item position reaches
 * 2 while the view is scrolled below the top. It turns off at the top, or when the last visible
 * position is below 2. For SlotsViewHolder subclasses, when the last child is scrolled to its
 * bottom while moving down, a ContestTask built with 4 and this listener is posted to the main
 * thread after 500 ms. That happens only if the holder's fragment neither needs a reload nor is on
 * its last page.
 */
package pagination

import android.os.Handler
import android.os.Looper
import app.contest.ContestTask
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import session.ui.SlotsViewHolder

abstract class EndlessScrollListener(
        val recyclerView: RecyclerView,
        
        ): NestedScrollView.OnScrollChangeListener {
    
    abstract fun setLoading(isLoading: Boolean)
    
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The cast requires the RecyclerView to use a LinearLayoutManager, or every scroll throws.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        println("Recyclerview item count ${layoutManager.findLastVisibleItemPosition()}")
        if (scrollY > 0) {
            val position = layoutManager.findLastVisibleItemPosition()
            if (position >= 2) {
                setLoading(true)
            } else if (position != RecyclerView.NO_POSITION) {
                setLoading(false)
            }
        } else {
            setLoading(false)
        }
        
        when(this) {
            is SlotsViewHolder -> {
                val view = v.getChildAt(v.childCount - 1)
                
                // Bottom test example: a child 3000 px tall in a 1000 px viewport needs scrollY >=
                // 2000. Requiring scrollY > oldScrollY keeps upward scrolls from triggering.
                if (view != null && scrollY >= (view.measuredHeight - v.measuredHeight) && scrollY > oldScrollY && scrollY > 0) {
                    // A null fragment fails both checks, so nothing is scheduled.
                    if (fragment?.needsReload == true) return
                    if (fragment?.isLastPage == false) {
                        val visibleItemCount: Int = layoutManager.childCount
                        val totalItemCount: Int = layoutManager.itemCount
                        val pastVisiblesItems: Int = layoutManager.findFirstVisibleItemPosition()
                        
                        // The same end-of-list test as the RecyclerView listener: the first
                        // visible position plus the attached children must reach the item count.
                        if (pastVisiblesItems + visibleItemCount >= totalItemCount) {
                            Handler(Looper.getMainLooper()).postDelayed(ContestTask(4, this), 500)
                            
                        }
                    }
                }
            }
        }
    }

}
