package dj;

import app.listeners.ScrollStateListener;

/**
 * A posted action; kind 4 tells the scroll listener that its view is still being moved by touch.
 */
public final class KeyedTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public KeyedTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ScrollStateListener listener = (ScrollStateListener) this.target;
        listener.onScrollStateChanged(false);
    }
}
