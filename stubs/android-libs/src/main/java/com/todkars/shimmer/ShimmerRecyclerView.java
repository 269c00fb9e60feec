// A small local stand-in for com.todkars.shimmer.ShimmerRecyclerView, written from the app's calls:
// placeholder rows while a list loads, shown and hidden by showShimmer() and hideShimmer().
package com.todkars.shimmer;

import android.content.Context;
import android.util.AttributeSet;

public class ShimmerRecyclerView extends com.cooltechworks.views.shimmer.ShimmerRecyclerView {

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showShimmer() {
        showShimmerAdapter();
    }

    public void hideShimmer() {
        hideShimmerAdapter();
    }
}
