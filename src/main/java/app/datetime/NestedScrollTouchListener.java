/*
 * Reports touch activity on a nested scroll view to a ScrollStateListener by posting delayed
 * runnables on the view's Handler instead of calling the listener directly. Lifts and cancels post
 * one runnable type after 400 ms. Moves and scroll events post another type after 100 ms.
 */
package app.datetime;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.DispatchRunnable;
import androidx.core.widget.NestedScrollView;

import dj.KeyedTaskRunnable;

import app.listeners.ScrollStateListener;

public final class NestedScrollTouchListener implements View.OnTouchListener {
    public final ViewGroup nestedScrollView;
    public final ScrollStateListener listener;
    public NestedScrollTouchListener(NestedScrollView nestedScrollView, ScrollStateListener listener) {this.nestedScrollView = nestedScrollView;this.listener = listener;}

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Up or cancel posts with a longer delay than move or scroll
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The view must be attached to a window, because getHandler returns null otherwise.
            this.nestedScrollView.getHandler().postDelayed(new DispatchRunnable(29, this.listener), 400L);
        } else if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_SCROLL) {
            this.nestedScrollView.getHandler().postDelayed(new KeyedTaskRunnable(4, this.listener), 100L);
        }
        // Returning false leaves the event unconsumed, so the view still scrolls normally.
        return false;
    }
}
