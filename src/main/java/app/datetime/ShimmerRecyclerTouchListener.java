/*
 * Touch listener for a shimmer RecyclerView that informs a ScrollStateListener through runnables
 * posted with a delay on the view's Handler. Finger lifts and cancels post one runnable type after
 * 400 ms. Moves and scrolls post another type after 100 ms.
 */
package app.datetime;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dj.KeyedTaskRunnable;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import androidx.activity.DispatchRunnable;



import app.listeners.ScrollStateListener;

public final class ShimmerRecyclerTouchListener implements View.OnTouchListener {
    public final RecyclerView recyclerView;
    public final ScrollStateListener listener;
    public ShimmerRecyclerTouchListener(ShimmerRecyclerView shimmerRecyclerView, ScrollStateListener listener) {this.recyclerView = shimmerRecyclerView; this.listener = listener;}
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Up or cancel posts with a longer delay than move or scroll
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Requires an attached view, since getHandler returns null while the view is detached.
            this.recyclerView.getHandler().postDelayed(new DispatchRunnable(29, this.listener), 400L);
        } else if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_SCROLL) {
            this.recyclerView.getHandler().postDelayed(new KeyedTaskRunnable(4, this.listener), 100L);
        }
        // The event is never consumed, so the list keeps handling its own scrolling.
        return false;
    }
}
