/*
 * Marks a Message as asynchronous, so Looper sync barriers do not hold it back.
 */
package rx.android.schedulers;

import android.os.Message;

public final class AsyncMessages {
    public static void markAsync(Message message) {
        message.setAsynchronous(true);
    }
}
