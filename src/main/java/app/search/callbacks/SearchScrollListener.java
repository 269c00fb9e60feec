/*
 * Reacts to NestedScrollView scrolls for five screens chosen by an integer type, mostly to load
 * further pages when the bottom is reached while scrolling down. The search activity and list
 * fragment branches post a NextPageRunnable after 500 ms when not on the last page, online and not
 * already loading. The feed and analytics branches compare RecyclerView counts and call
 * loadNextPage directly. The booth profile branch instead fades the header background in
 * proportion to the scroll distance. Each branch casts target to its own class, so the type and
 * target given to the constructor must match.
 */
package app.search.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.NextPageRunnable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.booth.BoothProfileDialog;

import com.torritra.ui.activity.search.SearchActivity;

import app.common.AppIdentifier;

import app.databinding.BoothProfileBinding;

import app.errors.ErrorHandler;

import app.exhibitor.AnalyticsFragment;

import app.events.FeedFragment;
import app.events.ListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchScrollListener implements NestedScrollView.OnScrollChangeListener {

    /**
     * 0 selects SearchActivity, 1 BoothProfileDialog, 2 ListFragment, 3 FeedFragment, and any
     * other value AnalyticsFragment; a mismatched target throws ClassCastException when scrolled.
     */
    public final int type;
    public final Object target;

    public SearchScrollListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (type) {
            case 0: {
                SearchActivity activity = (SearchActivity) target;
                int unsetFlag = SearchActivity.UNSET_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(nestedScrollView, "v");
                // A null last child, as in an empty container, skips the paging check.
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
                    // The view is at the bottom when scrollY is at least the content height minus
                    // the viewport, for example 1400 for 2400 px of content in 1000 px. Paging
                    // happens only while moving down.
                    if (scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight()
                            - nestedScrollView.getMeasuredHeight() &&
                            scrollY > oldScrollY) {
                        // The network test uses the application context. isLoadingMore is raised
                        // before the delayed runnable is posted, so further events cannot queue
                        // duplicates.
                        if (!activity.isLastPage &&
                                AppIdentifier.isNetworkAvailable(activity.getApplicationContext()) && !activity.isLoadingMore) {
                            activity.isLoadingMore = true;
                            activity.getBinding().loadMoreProgress.setVisibility(View.VISIBLE);
                            new Handler(Looper.getMainLooper()).postDelayed(new NextPageRunnable(11, activity), 500L);
                        }
                    }
                }
            }
            break;

            case 1: {
                BoothProfileDialog dialog = (BoothProfileDialog) target;
                String tag = BoothProfileDialog.TAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(nestedScrollView, "<anonymous parameter 0>");
                // Opacity grows with scroll across the combined header and toolbar height: 150 px
                // over 200 + 100 gives 0.5, and 450 px gives 1.5, which is capped below. The float
                // cast keeps the division fractional.
                float alpha = (float) scrollY /
                        (dialog.headerHeight + dialog.toolbarHeight);
                // Fade in with the scroll, capped at fully opaque
                if (!(1.0f > alpha)) {
                    // The negated test also catches NaN, for example 0 / 0 when scrollY and both
                    // heights are 0, which therefore becomes 1.0.
                    alpha = 1.0f;
                }
                // The binding must be set before scrolling. If it is null, a Kotlin
                // uninitialized-property exception is thrown, and the following throw null is
                // never reached.
                BoothProfileBinding boothProfileBinding = dialog.fragmentDorteRexViewProfileBinding;
                if (boothProfileBinding != null) {
                    boothProfileBinding.headerBackground.setAlpha(alpha);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                    throw null;
                }
            }

            case 2: {
                ListFragment fragment = (ListFragment) target;
                int unsetFlag = ListFragment.UNSET_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(nestedScrollView, "v");
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
                    if (scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight()
                            - nestedScrollView.getMeasuredHeight() &&
                            scrollY > oldScrollY) {
                        // Same gating as the activity branch, using the fragment context and its
                        // own NextPageRunnable.
                        if (!fragment.isLastPage && AppIdentifier.isNetworkAvailable(fragment.getContext()) && !fragment.isLoadingMore) {
                            fragment.isLoadingMore = true;
                            fragment.getBinding().loadMoreProgress.setVisibility(View.VISIBLE);
                            new Handler(Looper.getMainLooper()).postDelayed(new NextPageRunnable(29, fragment), 500L);
                        }
                    }
                }
            }
            break;

            case 3: {
                FeedFragment fragment = (FeedFragment) target;
                int unsetFlag = FeedFragment.UNSET_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(nestedScrollView, "v");
                // hasScrolled records that any scroll event has occurred, whether at the bottom or
                // not.
                if (!fragment.hasScrolled) {
                    fragment.hasScrolled = true;
                }
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
                    if (scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight()
                            - nestedScrollView.getMeasuredHeight() &&
                            scrollY > oldScrollY) {
                        // This needs a layout manager. Visible items plus the first visible
                        // position reaching the total, for example 4 + 16 >= 20, together with
                        // hasMorePages and no load in progress, starts the next page.
                        if (scrollY > 0) {
                            System.out.println("Scrolling when simple logic");
                            RecyclerView.LayoutManager layoutManager = fragment.layoutManager;
                            if (layoutManager != null) {
                                fragment.visibleItemCount = layoutManager.getChildCount();
                                RecyclerView.LayoutManager layoutManager2 = fragment.layoutManager;
                                Intrinsics.checkNotNull(layoutManager2);
                                fragment.totalItemCount = layoutManager2.getItemCount();
                                LinearLayoutManager linearLayoutManager3 = fragment.layoutManager;
                                Intrinsics.checkNotNull(linearLayoutManager3);
                                int firstVisible = linearLayoutManager3.findFirstVisibleItemPosition();
                                if (!fragment.isLoading && fragment.visibleItemCount + firstVisible >= fragment.totalItemCount && !fragment.isLoading && fragment.hasMorePages) {
                                    // isRefreshing is cleared and isLoading raised before
                                    // pageIndex advances, so overlapping scroll events skip the
                                    // load.
                                    fragment.isRefreshing = false;
                                    fragment.isLoading = true;
                                    fragment.pageIndex++;
                                    fragment.loadNextPage();
                                }
                            }
                        }
                    } else if (scrollY == 0 && oldScrollY > scrollY) {
                        String message = ErrorHandler.buildMessage("Scrolling when up scroll scrollY = ", scrollY,
                                " oldScrollY = ", oldScrollY, " currentPage = ").append(fragment.currentPage).toString();
                        System.out.println(message);
                        StringBuilder sb = new StringBuilder().append("Scrolling Positions = ");
                        LinearLayoutManager linearLayoutManager4 = fragment.layoutManager;
                        // With a null layout manager, StringBuilder appends the text null in place
                        // of each position.
                        StringBuilder positions = sb.append(linearLayoutManager4 != null ? Integer.valueOf(linearLayoutManager4.findLastVisibleItemPosition()) : null)
                                .append("  + -> ");
                        LinearLayoutManager linearLayoutManager5 = fragment.layoutManager;
                        String positionsText = positions.append(
                                linearLayoutManager5 != null ? Integer.valueOf(linearLayoutManager5.findFirstCompletelyVisibleItemPosition()) : null).append(' ').toString();
                        System.out.println(positionsText);
                        fragment.onScrolledToTop();
                    }
                }
            }
            break;
            default: {
                AnalyticsFragment fragment = (AnalyticsFragment) target;
                int unsetFlag = AnalyticsFragment.UNSET_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(nestedScrollView, "v");
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
                    if (scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight()
                            - nestedScrollView.getMeasuredHeight() &&
                            scrollY > oldScrollY && scrollY > 0) {
                        RecyclerView.LayoutManager layoutManager6 = fragment.layoutManager;
                        if (layoutManager6 != null) {
                            fragment.visibleItemCount = layoutManager6.getChildCount();
                            RecyclerView.LayoutManager layoutManager7 = fragment.layoutManager;
                            Intrinsics.checkNotNull(layoutManager7);
                            fragment.totalItemCount = layoutManager7.getItemCount();
                            LinearLayoutManager linearLayoutManager8 = fragment.layoutManager;
                            Intrinsics.checkNotNull(linearLayoutManager8);
                            int firstVisible = linearLayoutManager8.findFirstVisibleItemPosition();
                            // Same near-end test as the feed branch, but it advances currentPage
                            // instead of pageIndex and touches neither isRefreshing nor the
                            // progress view.
                            if (!fragment.isLoading && fragment.visibleItemCount + firstVisible >= fragment.totalItemCount && !fragment.isLoading && fragment.hasMorePages) {
                                fragment.isLoading = true;
                                fragment.currentPage++;
                                fragment.loadNextPage();
                            }
                        }
                    }
                }
            }
            break;
        }
    }
}
