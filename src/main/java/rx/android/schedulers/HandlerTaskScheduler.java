/*
 * Runs tasks on an Android Handler's thread by wrapping each Runnable in a ScheduledRunnable and
 * sending it as a delayed Message. The scheduler posts directly. createWorker hands out
 * HandlerWorker objects that tag their messages with themselves, so a worker's dispose removes all
 * of them at once. ScheduledRunnable is both the posted callback and the returned handle, so
 * disposing it removes only that one callback. Exceptions thrown by a task go to an error hook
 * instead of reaching the Looper.
 */
package rx.android.schedulers;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

import ql.TaskScheduler;

public final class HandlerTaskScheduler extends TaskScheduler {
    public final Handler handler;
    public final boolean async;
    public HandlerTaskScheduler(Handler handler) {
        this.handler = handler;
        this.async = false;
    }

    @Override
    public final TaskScheduler.TaskWorker createWorker() {
        return new HandlerWorker(this.handler, this.async);
    }

    @Override
    @SuppressLint({"NewApi"})
    public final sl.TaskHandle scheduleImmediate(Runnable run, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        } else if (unit == null) {
            throw new NullPointerException("unit == null");
        } else {
            Handler handler = this.handler;
            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
            Message message = Message.obtain(handler, scheduled);
            if (this.async) {
                AsyncMessages.markAsync(message);
            }

            // With zero delay the message runs as soon as the Handler's thread reaches it in the
            // queue.
            handler.sendMessageDelayed(message, unit.toMillis(0L));
            return scheduled;
        }
    }

    public static final class HandlerWorker extends TaskScheduler.TaskWorker {
        public final Handler handler;
        public final boolean async;
        /**
         * volatile so that a dispose made on another thread is seen by schedule.
         */
        public volatile boolean disposed;
        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        @SuppressLint({"NewApi"})
        public final sl.TaskHandle schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) {
                throw new NullPointerException("run == null");
            } else if (unit == null) {
                throw new NullPointerException("unit == null");
            } else if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            } else {
                Handler handler = this.handler;
                ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
                Message message = Message.obtain(handler, scheduled);
                // The worker is the message token that dispose passes to
                // removeCallbacksAndMessages.
                message.obj = this;
                if (this.async) {
                    AsyncMessages.markAsync(message);
                }

                handler.sendMessageDelayed(message, unit.toMillis(delay));
                // This second check covers a dispose on another thread between the first check and
                // sending; the callback just posted is removed again.
                if (this.disposed) {
                    handler.removeCallbacks(scheduled);
                    return EmptyDisposable.INSTANCE;
                }
                return scheduled;
            }
        }

        @Override
        public final void dispose() {
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }
    }

    public static final class ScheduledRunnable implements Runnable, sl.TaskHandle {
        public final Handler handler;
        public final Runnable runnable;
        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public final void dispose() {
            // Removes this callback only while it is still queued; a task that is running or
            // already finished is unaffected.
            this.handler.removeCallbacks(this);
        }

        @Override
        public final void run() {
            try {
                this.runnable.run();
            } catch (Throwable e) {
                // Catching Throwable stops one failing task from crashing the Handler's thread.
                dm.ErrorHooks.report(e);
            }

        }
    }
}
