/*
 * Pull-to-refresh handler for a LeaderboardFragment. It resets the page, loading flag, offset and
 * hasMore, calls loadData, then stops the refresh spinner.
 */
package app.events;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final LeaderboardFragment owner;

   public SwipeRefreshListener(LeaderboardFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onRefresh() {
      LeaderboardFragment fragment = this.owner;
      int initialValue = LeaderboardFragment.INITIAL_VALUE;
      fragment.currentPage = 0;
      fragment.isLoading = false;
      fragment.scrollOffset = 0;
      fragment.hasMore = false;
      fragment.loadData();
      // The spinner is stopped as soon as loadData returns.
      fragment.getBinding().swipeRefreshLayout.setRefreshing(false);
   }
}
