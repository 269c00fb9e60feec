package androidx.activity;

import app.listeners.ScrollStateListener;

/**
 * A posted action; kind 29 tells the scroll listener that the touch on its view was released.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ScrollStateListener listener = (ScrollStateListener) this.target;
        listener.onScrollStateChanged(true);
    }
}
