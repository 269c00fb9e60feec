/*
 * Provides one shared HandlerTaskScheduler bound to the main Looper. It is created through a
 * nested holder class when this class initializes. getMainThread returns that single instance.
 */
package rx.android.schedulers;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadSchedulers {
    public static final HandlerTaskScheduler mainThreadScheduler;

    static {
        try {
            // Any failure while loading the holder is wrapped and rethrown, which makes this
            // class's initialization fail.
            HandlerTaskScheduler s = MainThreadHolder.scheduler;
            if (s == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            } else {
                mainThreadScheduler = s;
            }
        } catch (Throwable e) {
            throw cm.ErrorWrapper.wrap(e);
        }
    }

    public static HandlerTaskScheduler getMainThread() {
        HandlerTaskScheduler scheduler = mainThreadScheduler;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        } else {
            return scheduler;
        }
    }

    public static final class MainThreadHolder {
        public static final HandlerTaskScheduler scheduler = new HandlerTaskScheduler(new Handler(Looper.getMainLooper()));
    }
}
