/*
 * Serves as both the pull-to-refresh and the nested-scroll listener for several fragments, with
 * kind choosing the fragment class and behaviour. onRefresh resets the chosen fragment's paging
 * state or cached data, starts its reload calls and then turns off the swipe spinner.
 * onScrollChange detects that the scroll view has reached its bottom while moving down and,
 * guarded by loading flags on the fragment, starts or schedules loading of more items. Those flags
 * are set here and shared with the fragment, so further loads from this listener need them cleared
 * again.
 */
package app.events

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.ActionRunnable
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import network.NetworkUtils as ConnectionUtils
import app.contest.ContestListFragment
import app.controls.listeners.BaseActivity
import com.torritra.ui.activity.main.MainActivity

/**
 * Every branch casts fragment to the class its kind implies, so a fragment of another class throws
 * ClassCastException on the first callback.
 */
class FragmentRefreshListener(val fragment: Fragment, val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener,
    NestedScrollView.OnScrollChangeListener {

    override fun onRefresh() {
        // kind 0 is AgendaFragment, 1 SpeakerListFragment, 2 ReceptionFragment and any other value
        // ContestListFragment; in onScrollChange the same numbers map to other classes.
        when (kind) {
            0 -> {
                val fragment = fragment as AgendaFragment
                // Empties the list and notifies the adapter at once, so the old rows disappear
                // before any reload; an already empty list skips the notify.
                if (fragment.items.isNotEmpty()) {
                    fragment.items.clear()
                    fragment.binding.rvAttendees.adapter?.notifyDataSetChanged()
                }
                // isAdded is tested first because requireActivity() throws IllegalStateException
                // when the fragment is not attached; refreshContent() runs only if the host is a
                // BaseActivity whose shouldRefresh() returns true.
                if (fragment.isAdded && fragment.requireActivity() is BaseActivity<*>) {
                    if ((fragment.requireActivity() as BaseActivity<*>).shouldRefresh()) {
                        fragment.refreshContent()
                    }
                }
                // With an active search, paging returns to the start and the session ids and
                // loading flags are cleared before loadAgenda(false), so results are fetched again
                // from offset 0; with empty search text no agenda load starts here.
                if (fragment.searchText.length > 0) {
                    fragment.currentPage = 0
                    fragment.offset = 0
                    fragment.sessionIds.clear()
                    fragment.isLoading = false
                    fragment.isLoaded = false
                    fragment.loadAgenda(false)
                }
                // The spinner is turned off right away, whether or not a load was started.
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }

            1 -> {
                val fragment = fragment as SpeakerListFragment
                // Paging restarts at page 1 for this fragment; totals, flags and the list are
                // reset before loadSpeakers() so that call starts from an empty first page.
                fragment.currentPage = 1
                fragment.totalPages = 0
                fragment.isLoading = false
                fragment.isLastPage = false
                fragment.speakers.clear()
                fragment.loadSpeakers()
                // binding may be null here, so the spinner is stopped only when the binding and
                // its layout both exist.
                val speakerLayout = fragment.binding
                if (speakerLayout != null) {
                    val swipeRefreshLayout3 = speakerLayout.swipeRefreshLayout
                    if (swipeRefreshLayout3 != null) {
                        swipeRefreshLayout3.isRefreshing = false
                    }
                }
            }

            2 -> {
                val fragment = fragment as ReceptionFragment
                // When cameFrom is "MainActivity" no section reloads at all, and only the spinner
                // is stopped below.
                if (fragment.cameFrom != "MainActivity") {
                    fragment.loadEventBanner()
                    // Each section follows the same rule: getModuleName() returning an empty
                    // string hides that section's layout, any other value loads it, and a host
                    // that is not a BaseActivity loads it unconditionally.
                    if (fragment.requireActivity() is BaseActivity<*>) {
                        val controlsFlow = (fragment.requireActivity() as BaseActivity<*>).getModuleName("ROOMS")
                        if (controlsFlow.length == 0) {
                            val binding = fragment.binding
                            if (binding != null) {
                                val roomsLayout = binding.roomsLayout
                                if (roomsLayout != null) {
                                    roomsLayout.visibility = View.GONE
                                }
                            }
                        } else {
                            fragment.loadRooms()
                        }
                    } else {
                        fragment.loadRooms()
                    }
                    // AGENDA governs two sections, so the agenda and live agenda layouts are
                    // hidden together or both loaded.
                    if (fragment.requireActivity() is BaseActivity<*>) {
                        val controlsFlow = (fragment.requireActivity() as BaseActivity<*>).getModuleName("AGENDA")
                        if (controlsFlow.length == 0) {
                            val binding = fragment.binding
                            if (binding != null) {
                                val agendaLayout = binding.agendaLayout
                                if (agendaLayout != null) {
                                    agendaLayout.visibility = View.GONE
                                }
                            }
                            val binding2 = fragment.binding
                            if (binding2 != null) {
                                val liveAgendaLayout = binding2.liveAgendaLayout
                                if (liveAgendaLayout != null) {
                                    liveAgendaLayout.visibility = View.GONE
                                }
                            }
                        } else {
                            fragment.loadSessions()
                            fragment.loadLiveAgenda()
                        }
                    } else {
                        fragment.loadSessions()
                        fragment.loadLiveAgenda()
                    }
                    if (fragment.requireActivity() is BaseActivity<*>) {
                        val controlsFlow = (fragment.requireActivity() as BaseActivity<*>).getModuleName("LEADERBOARD")
                        if (controlsFlow.length == 0) {
                            val binding = fragment.binding
                            if (binding != null) {
                                val leaderboardLayout = binding.leaderboardLayout
                                if (leaderboardLayout != null) {
                                    leaderboardLayout.visibility = View.GONE
                                }
                            }
                        } else {
                            fragment.loadLeaderboard()
                        }
                    } else {
                        fragment.loadLeaderboard()
                    }
                    // For PEOPLE, speakers load only when the host is a MainActivity: with fewer
                    // than two subsection names only if the first is "SPEAKERS", with two or more
                    // always. For example ["SPEAKERS"] loads and an empty list does not.
                    if (fragment.requireActivity() is BaseActivity<*>) {
                        val controlsFlow = (fragment.requireActivity() as BaseActivity<*>).getModuleName("PEOPLE")
                        if (controlsFlow.length == 0) {
                            val binding = fragment.binding
                            if (binding != null) {
                                val speakersLayout = binding.speakersLayout
                                if (speakersLayout != null) {
                                    speakersLayout.visibility = View.GONE
                                }
                            }
                        } else if (fragment.requireActivity() is MainActivity) {
                            if ((fragment.hostActivity as MainActivity).peopleSubsectionNames.size < 2) {
                                val subsectionNames = (fragment.hostActivity as MainActivity).peopleSubsectionNames
                                if (subsectionNames != null && !subsectionNames.isEmpty() && (fragment.hostActivity as MainActivity).peopleSubsectionNames.get(0) == "SPEAKERS") {
                                    fragment.loadSpeakers()
                                }
                            } else {
                                fragment.loadSpeakers()
                            }
                        }
                    } else if (fragment.requireActivity() is MainActivity) {
                        if ((fragment.hostActivity as MainActivity).peopleSubsectionNames.size < 2) {
                            val subsectionNames = (fragment.hostActivity as MainActivity).peopleSubsectionNames
                            if (subsectionNames != null && !subsectionNames.isEmpty() && (fragment.hostActivity as MainActivity).peopleSubsectionNames.get(0) == "SPEAKERS") {
                                fragment.loadSpeakers()
                            }
                        } else {
                            fragment.loadSpeakers()
                        }
                    }
                    if (fragment.requireActivity() is BaseActivity<*>) {
                        val controlsFlow = (fragment.requireActivity() as BaseActivity<*>).getModuleName("MEETINGS")
                        if (controlsFlow.length == 0) {
                            val binding = fragment.binding
                            if (binding != null) {
                                val meetingsLayout = binding.meetingsLayout
                                if (meetingsLayout != null) {
                                    meetingsLayout.visibility = View.GONE
                                }
                            }
                        } else {
                            fragment.loadMeetings()
                        }
                    } else {
                        fragment.loadMeetings()
                    }
                    // bindEventSettings() runs after all section loads have been started.
                    fragment.bindEventSettings()
                }
                // Runs on both paths, including when cameFrom skipped the reloads.
                val binding = fragment.binding
                if (binding != null) {
                    val swipeRefreshLayout2 = binding.swipeRefreshLayout
                    if (swipeRefreshLayout2 != null) {
                        swipeRefreshLayout2.isRefreshing = false
                    }
                }
            }

            else -> {
                val fragment = fragment as ContestListFragment
                // Paging, all four adapters and the cached lists are dropped before
                // loadContestResults(), so none of the old adapters or lists are still held by the
                // fragment when the load starts.
                fragment.offset = 0
                fragment.currentPage = 0
                fragment.questionAdapter = null
                fragment.quizAdapter = null
                fragment.entryAdapter = null
                fragment.responseAdapter = null
                fragment.feedItems = null
                fragment.entryItems = null
                fragment.quizItems = null
                fragment.pendingQuizItems = null
                fragment.loadContestResults()
                fragment.entryPage = 0
                val binding = fragment.binding
                if (binding != null) {
                    val swipeRefreshLayout = binding.swipeRefreshLayout
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        }
    }

    override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // kind 0 here is LiveAgendaFragment, 1 ListFragment and any other value PagedListFragment.
        when (kind) {
            0 -> {
                val fragment = fragment as LiveAgendaFragment
                // getChildAt() returns null for an out-of-range index, so with no children (index
                // -1) the check is skipped.
                if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null) {
                    // Distance past the maximum scroll, since child height minus view height is
                    // the largest scrollY: a 2000 px child in an 800 px view gives 1200, so
                    // scrollY 1200 yields 0 (bottom reached) and 1100 yields -100.
                    val bottomSpacing = scrollY - (nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight)
                    // Loads only at the bottom, moving down, not already loading, while connected,
                    // and while hasMore is still false.
                    if (bottomSpacing >= 0 && scrollY > oldScrollY && !fragment.isLoading && ConnectionUtils.isConnected(fragment.hostContext) && !fragment.hasMore) {
                        // hasMore is set before the fetch so that further scroll events at the
                        // bottom do not start another fetchLeaderboard(); nothing here clears it
                        // again.
                        fragment.hasMore = true
                        val progressBar = fragment.binding.loadMoreProgress
                        progressBar.visibility = View.VISIBLE
                        fragment.fetchLeaderboard()
                    }
                }
            }

            1 -> {
                val fragment = fragment as ListFragment
                println("Scrolling event")
                if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null) {
                    val scrollOffset = scrollY - (nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight)
                    // Same bottom-and-downward test, additionally requiring isLoadingMore false
                    // and no action already scheduled.
                    if (scrollOffset >= 0 && scrollY > oldScrollY && !fragment.isLoadingMore && ConnectionUtils.isConnected(fragment.hostContext) && !fragment.isScrollScheduled) {
                        // isScrollScheduled is raised before posting so that scroll events during
                        // the 500 ms delay do not queue a second ActionRunnable.
                        fragment.isScrollScheduled = true
                        Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(25, fragment), 500L)
                    }
                }
            }

            else -> {
                val fragment = fragment as PagedListFragment
                // hasScrolled records that at least one scroll event has arrived; once true it is
                // left as is.
                if (!fragment.hasScrolled) {
                    fragment.hasScrolled = true
                }
                if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null) {
                    val bottomSpacing = scrollY - (nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight)
                    if (bottomSpacing >= 0 && scrollY > oldScrollY) {
                        // A bottom event at scrollY 0 returns without paging.
                        if (scrollY > 0) {
                            val layoutManager = fragment.layoutManager
                            if (layoutManager != null) {
                                // totalItemCount takes the layout manager's child count and
                                // visibleThreshold its item count, so the test below fires when
                                // children plus the first visible position reach the item count:
                                // 10 children from position 40 of 50 give 50 >= 50 and load, while
                                // from position 30 they give 40 and do not.
                                fragment.totalItemCount = layoutManager.childCount
                                fragment.visibleThreshold = fragment.layoutManager?.itemCount ?: 0
                                val firstVisibleItem = fragment.layoutManager?.findFirstVisibleItemPosition() ?: 0
                                // Also requires hasNextPage and no page load already in progress.
                                if (!fragment.isPageLoading && fragment.totalItemCount + firstVisibleItem >= fragment.visibleThreshold && !fragment.isPageLoading && fragment.hasNextPage) {
                                    // isPageLoading is set and pageNumber advanced before the 500
                                    // ms delayed loadNextPage(), so repeated bottom events during
                                    // the delay do not request the same page again.
                                    fragment.isPageLoading = true
                                    fragment.shouldReset = false
                                    fragment.pageNumber++
                                    Handler(Looper.getMainLooper()).postDelayed({ fragment.loadNextPage() }, 500L)
                                }
                            }
                        } else {
                            return
                        }
                    } else if (scrollY == 0 && oldScrollY > scrollY) {
                        fragment.onScrolledToTop()
                    }
                }
            }
        }
    }
}
