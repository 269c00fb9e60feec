/*
 * Starts loading the next page when a NestedScrollView is scrolled down to its bottom, for one of
 * four screens picked by an integer type. Each branch casts the stored target and tests that
 * scrollY has reached the last child's measured height minus the view's own height while moving
 * down. It then checks that screen's loading flags before asking for more data. The search and
 * event-feed branches compare RecyclerView layout counts and call the screen's load method
 * directly. The agenda and detail branches post a NextPageRunnable to the main thread after 500
 * ms. The loading flags on the target are raised here, and another page loads only after the
 * target lowers them again.
 */
package app.search.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.NextPageRunnable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.ui.activity.search.SearchActivity;

import app.common.AppIdentifier;

import feeds.EventFeedsFragment;

import app.events.AgendaFragment;
import app.events.DetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPaginationListener implements NestedScrollView.OnScrollChangeListener {

    /**
     * Selects the branch: 0 for a SearchActivity target, 1 for AgendaFragment, 2 for
     * DetailFragment, and any other value for EventFeedsFragment. A target of a different class
     * throws ClassCastException on the first scroll event.
     */
    public final int type;
    public final Object target;

    /**
     * Both fields are final, so one listener is bound to one screen and one branch.
     */
    public SearchPaginationListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (type) {
            case 0: {
                SearchActivity activity = (SearchActivity) target;
                int unsetFlag = SearchActivity.UNSET_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(v, "v");
                // getChildAt returns null when the index is out of range, for example -1 in an
                // empty scroll view, and then no paging is tried.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // Bottom test: with a 2400 px child in a 1000 px view, paging starts once
                    // scrollY reaches 1400. scrollY > oldScrollY keeps upward scrolls out, and
                    // scrollY > 0 also excludes the top position.
                    if (scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight()
                            - v.getMeasuredHeight() && scrollY > oldScrollY && scrollY > 0) {
                        // The item counts come from the category list's layout manager; when it is
                        // null nothing happens.
                        RecyclerView.LayoutManager layoutManager = activity.categoryLayoutManager;
                        if (layoutManager != null) {
                            activity.visibleItemCount = layoutManager.getChildCount();
                            RecyclerView.LayoutManager layoutManager2 = activity.categoryLayoutManager;
                            Intrinsics.checkNotNull(layoutManager2);
                            activity.totalItemCount = layoutManager2.getItemCount();
                            LinearLayoutManager linearLayoutManager3 = activity.categoryLayoutManager;
                            Intrinsics.checkNotNull(linearLayoutManager3);
                            int firstVisible = linearLayoutManager3.findFirstVisibleItemPosition();
                            // Near-end test: with 5 visible rows starting at position 15 of 20
                            // items, 5 + 15 >= 20 asks for more. isLoading is raised first, so
                            // further scroll events skip until it is cleared.
                            if (!activity.isLoading && activity.visibleItemCount + firstVisible >= activity.totalItemCount) {
                                activity.isLoading = true;
                                // With totalPages of 1 or less no request is sent, though
                                // isLoading stays raised.
                                if (activity.totalPages > 1) {
                                    activity.currentPage++;
                                    // isAllSelected, set by SearchRadioListener, picks
                                    // filterExhibitors with categoryNames for the All choice.
                                    // Otherwise it runs searchExhibitors with the categoryLabels
                                    // that listener collected.
                                    if (activity.isAllSelected) activity.filterExhibitors(activity.lastSearchQuery, activity.categoryNames);
                                     else activity.searchExhibitors(activity.lastSearchQuery, activity.categoryLabels);

                                }
                            }
                        }
                    }
                }
            }
            break;

            case 1: {
                AgendaFragment fragment = (AgendaFragment) target;
                int unsetFlag = AgendaFragment.UNSET_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(v, "v");
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight()
                            - v.getMeasuredHeight() && scrollY > oldScrollY) {
                        // Loads only when this is not the last page, a network is available and no
                        // load is running. isLoadingMore is set at once, so repeated events during
                        // the 500 ms delay do not post more runnables.
                        if (!fragment.isLastPage && AppIdentifier.isNetworkAvailable(fragment.getContext()) && !fragment.isLoadingMore) {
                            fragment.isLoadingMore = true;
                            fragment.getBinding().loadMoreProgress.setVisibility(View.VISIBLE);
                            // The next page is fetched by a NextPageRunnable posted to the main
                            // looper after 500 ms, while the progress indicator stays shown.
                            new Handler(Looper.getMainLooper()).postDelayed(new NextPageRunnable(26, fragment), 500L);
                        }
                    }
                }
            }
            break;

            case 2: {
                DetailFragment fragment = (DetailFragment) target;
                int unsetFlag = DetailFragment.UNSET_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(v, "v");
                System.out.println("Scrolling event");
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight()
                            - v.getMeasuredHeight() && scrollY > oldScrollY) {
                        // Same gating as the agenda branch, with its own NextPageRunnable code and
                        // this fragment as target.
                        if (!fragment.isLastPage && AppIdentifier.isNetworkAvailable(fragment.getContext()) && !fragment.isLoadingMore) {
                            fragment.isLoadingMore = true;
                            fragment.getBinding().loadMoreProgress.setVisibility(View.VISIBLE);
                            new Handler(Looper.getMainLooper()).postDelayed(new NextPageRunnable(28, fragment), 500L);
                        }
                    }
                }
            }
            break;
            default: {
                EventFeedsFragment fragment = (EventFeedsFragment) target;
                int unsetFlag = EventFeedsFragment.UNSET_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(v, "v");
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight()
                            - v.getMeasuredHeight() && scrollY > oldScrollY) {
                        if (scrollY > 0) {
                            LinearLayoutManager linearLayoutManager = fragment.layoutManager;
                            // Here retryCount holds the visible child count and requestCount the
                            // total item count. A null layout manager gives 0 for all three
                            // values, so 0 + 0 >= 0 passes and a load still runs when refresh is
                            // enabled.
                            fragment.retryCount = linearLayoutManager == null ? 0 : linearLayoutManager.getChildCount();
                            LinearLayoutManager linearLayoutManager2 = fragment.layoutManager;
                            fragment.requestCount =
                                    linearLayoutManager2 == null ? 0 : linearLayoutManager2.getItemCount();
                            LinearLayoutManager linearLayoutManager3 = fragment.layoutManager;
                            int firstVisible = linearLayoutManager3 == null ? 0 : linearLayoutManager3.findFirstVisibleItemPosition();
                            if (!fragment.isLoading && fragment.retryCount + firstVisible >= fragment.requestCount) {
                                // isRefreshEnabled must be true as well. The progress view is then
                                // shown, currentPage advanced, and loadFeeds called with the saved
                                // query and tags and false as its third argument.
                                if (fragment.isRefreshEnabled && !fragment.isLoading) {
                                    fragment.getBinding().loadMoreProgress.setVisibility(View.VISIBLE);
                                    fragment.isLoading = true;
                                    fragment.currentPage++;
                                    fragment.loadFeeds(fragment.searchQuery, fragment.selectedTags, false);
                                }
                            }
                        }
                    }
                }
            }
            break;
        }
    }
}
