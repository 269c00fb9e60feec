/*
 * Reacts to NestedScrollView scroll changes for one of five fragments, chosen by kind: 0
 * AgendaFragment2, 1 CommentsFragment, 2 ContestDetailsFragment, 3 ContestListFragment, any other
 * value RecentSearchFragment. Most branches detect that the view has reached the bottom while
 * moving down and start loading the next page, guarded by the fragment's isLoadingMore flag.
 * Branch 1 instead fades the host activity's contestBody as the user scrolls.
 */
package app.events

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.contest.CommentsFragment
import app.contestdetails.ContestDetailsFragment
import app.contest.ContestListFragment
import app.search.RecentSearchFragment
import app.common.AppIdentifier
import com.torritra.ui.activity.ContestNavigationActivity

// Scroll listener shared by several fragments; kind selects which fragment it serves.
class ScrollPositionListener(val fragment: Fragment, val kind: Int) : NestedScrollView.c_2 {
    /**
     * Receives the new and previous vertical offsets; scrollY > oldScrollY means the user is
     * moving down.
     */
    override fun b(
        v: NestedScrollView,
        scrollY: Int,
        oldScrollY: Int
    ) {
        // The fragment cast in each branch must match kind, otherwise it throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val agenda = fragment as AgendaFragment2

                // Marks that the agenda has been scrolled at least once; this branch never resets
                // it.
                if (!agenda.hasScrolled) {
                    agenda.hasScrolled = true
                }

                // Bottom test: the last child's height minus the viewport height is the largest
                // offset, so a 2000 px child in an 800 px view triggers at scrollY 1200 or more,
                // only while moving down.
                if (v.getChildAt(v.childCount - 1) != null) {
                    if (scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) &&
                        scrollY > oldScrollY) {
                        if (scrollY > 0) {
                            println("Scrolling when simple logic")
                            // Layout manager values are stored on the fragment as totalItems and
                            // pageThreshold before the threshold check.
                            agenda.layoutManager?.let { lm ->
                                agenda.totalItems = lm.H()
                                agenda.pageThreshold = agenda.layoutManager?.L() ?: 0
                                val lastVisiblePosition = agenda.layoutManager?.X0() ?: 0
                                if (!agenda.isLoadingMore && agenda.totalItems + lastVisiblePosition >= agenda.pageThreshold) {
                                    if (!agenda.isLoadingMore && agenda.canLoadMore) {
                                        // isLoadingMore is set before the 500 ms delay, so scroll
                                        // events during the wait cannot queue a second fetch;
                                        // pageIndex advances before the fetch runs.
                                        agenda.isLoadingMore = true
                                        agenda.scrollFlag = false
                                        agenda.pageIndex++
                                        agenda.getBinding().loadingIndicator.visibility = View.VISIBLE
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            agenda.fetchAgendaPageRX(true, false)
                                        }, 500)
                                    }
                                }
                            }
                        }
                    } else {
                        // Reaching the top while moving up refreshes the toolbar.
                        if (scrollY == 0) {
                            if (oldScrollY > scrollY) {
                                println("Scrolling when up scroll scrollY = $scrollY oldScrollY = $oldScrollY currentPage = ${agenda.currentPage}")
                                println("Scrolling Positions = ${agenda.layoutManager?.Z0()}  + -> ${agenda.layoutManager?.Y0()} ")
                                agenda.updateToolbar()
                            }
                        }
                    }
                }
            }
            1 -> {
                val comment = fragment as CommentsFragment
                val scrollDistance = scrollY
                // Alpha grows with scroll distance and is capped at 1; with scrollRange 400,
                // scrollY 100 gives 0.25 and scrollY 600 gives 1.
                val alpha: Float = scrollDistance.toFloat() / (comment.hostActivity as ContestNavigationActivity).scrollRange
                val alphaValue = if (1f > alpha) alpha else 1f

                (comment.hostActivity as ContestNavigationActivity).binding?.contestBody?.alpha = alphaValue
            }
            2 -> {
                val contestDetails = fragment as ContestDetailsFragment
                if (v.getChildAt(v.childCount - 1) != null) {
                    // No bottom check happens once the last page is loaded.
                    if (!contestDetails.isLastPage) {
                        if (scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) &&
                            scrollY > oldScrollY) {
                            // Without a network, as reported by AppIdentifier, it returns and no
                            // flag or loader changes.
                            if (!AppIdentifier.isNetworkAvailable(contestDetails.appContext)) return
                            // Shows loadingView and fetches after 500 ms; further bottom hits wait
                            // while isLoadingMore stays true.
                            if (!contestDetails.isLoadingMore) {
                                contestDetails.isLoadingMore = true
                                contestDetails.getBinding().loadingView.visibility = View.VISIBLE
                                Handler(Looper.getMainLooper()).postDelayed({
                                    contestDetails.fetchPageRx(true)
                                }, 500)
                            }
                        }
                    }
                }
            }
            3 -> {
                // Same flow as the contest-details branch, but it shows bottomLoader from
                // layoutBottomSheetBinding and calls fetchPageRXWithCoroutines.
                val wildDucks = fragment as ContestListFragment
                if (v.getChildAt(v.childCount - 1) != null) {
                    if (!wildDucks.isLastPage) {
                        if (scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) &&
                            scrollY > oldScrollY) {
                            if (!AppIdentifier.isNetworkAvailable(wildDucks.appContext)) return
                            if (!wildDucks.isLoadingMore) {
                                wildDucks.isLoadingMore = true
                                val binding = wildDucks.layoutBottomSheetBinding
                                binding.bottomLoader.visibility = View.VISIBLE
                                Handler(Looper.getMainLooper()).postDelayed({
                                    wildDucks.fetchPageRXWithCoroutines(true)
                                }, 500)
                            }
                        }
                    }
                }
            }
            else -> {
                val recentSearch = fragment as RecentSearchFragment

                if (v.getChildAt(v.childCount - 1) != null) {
                    if (scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) &&
                        scrollY > oldScrollY) {
                        if (scrollY > 0) {
                            recentSearch.layoutManager?.let { lm ->
                                recentSearch.itemCount = lm.H()
                                recentSearch.visibleThreshold = recentSearch.layoutManager!!.L()
                                val lastVisiblePosition = recentSearch.layoutManager!!.X0()

                                // Same threshold check as the agenda branch, but page is
                                // incremented and loadPage runs at once, with no delay or loading
                                // indicator.
                                if (!recentSearch.isLoadingMore && recentSearch.itemCount + lastVisiblePosition >= recentSearch.visibleThreshold) {
                                    if (!recentSearch.isLoadingMore && recentSearch.canLoadMore) {
                                        recentSearch.isLoadingMore = true
                                        recentSearch.page++
                                        recentSearch.loadPage()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
