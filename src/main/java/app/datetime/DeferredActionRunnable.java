/*
 * Adapts a BaseTabbedFragment to Runnable, so running this object simply calls that fragment's
 * runPendingAction.
 */
package app.datetime;

public final class DeferredActionRunnable implements Runnable {
    public final BaseTabbedFragment target;
    public DeferredActionRunnable(BaseTabbedFragment target) {this.target = target;}

    @Override
    public final void run() {
        this.target.runPendingAction();
    }
}
