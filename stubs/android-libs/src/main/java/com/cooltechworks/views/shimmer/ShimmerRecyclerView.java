// A small local stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer), written from the app's calls.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows a placeholder adapter (rows of the demo layout) while its data loads,
 * and hides it again, putting back the adapter that the app set.
 */
public class ShimmerRecyclerView extends RecyclerView {
    private static final int DEMO_CHILD_COUNT = 10;

    private final PlaceholderAdapter placeholder = new PlaceholderAdapter();
    private Adapter<?> actualAdapter;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The layout of each placeholder row. */
    public void setDemoLayoutReference(int layoutReference) {
        placeholder.layout = layoutReference;
    }

    public void showShimmerAdapter() {
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(getContext()));
        super.setAdapter(placeholder);
    }

    /** Puts back the app's adapter (none, if it set none). */
    public void hideShimmerAdapter() {
        if (getAdapter() == placeholder) super.setAdapter(actualAdapter);
    }

    /** The adapter set here replaces the placeholder, and is the one that hideShimmerAdapter puts back. */
    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        super.setAdapter(adapter);
    }

    /** DEMO_CHILD_COUNT rows of the demo layout, or of a plain grey bar when none is set. */
    private static final class PlaceholderAdapter extends Adapter<ViewHolder> {
        int layout;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row;
            if (layout != 0) {
                row = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            } else {
                row = new View(parent.getContext());
                int height = Math.round(56 * parent.getResources().getDisplayMetrics().density);
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
                row.setBackgroundColor(0xFFE0E0E0);
            }
            return new ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return DEMO_CHILD_COUNT;
        }
    }
}
