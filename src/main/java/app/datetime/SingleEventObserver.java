/*
 * Wraps an observer so each SingleLiveEvent value is delivered once. The atomic compareAndSet on
 * the owner's pending flag lets only the first call after the flag is set pass through.
 */
package app.datetime;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent owner;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.owner.pending.compareAndSet(true, false)) {
            this.observer.onChanged(obj);
        }
    }
}
