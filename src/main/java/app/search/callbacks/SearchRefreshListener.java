/*
 * Handles the search screen's swipe-to-refresh gesture by switching the refresh indicator straight
 * off, without reloading anything.
 */
package app.search.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.ui.activity.search.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SearchActivity activity;

    public SearchRefreshListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        SearchActivity searchActivity = activity;
        int unsetFlag = SearchActivity.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        // setRefreshing(false) stops the spinner the layout shows after the swipe, so it
        // disappears at once.
        searchActivity.getBinding().swipeRefreshLayout.setRefreshing(false);
    }
}
