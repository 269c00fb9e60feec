/*
 * Wraps a Kotlin one-argument function so RxJava can call it either as a Consumer, through accept,
 * or as a Function, through apply. accept passes the value on and drops the function's result,
 * while apply passes the value on and returns the result. kind is set once in the constructor and
 * only read by the two switches. Every branch in both switches forwards the value the same way, so
 * kind never changes the outcome, and a value that no case lists falls to default.
 * VideoPlayerSetupRunnable creates one with kind 5 and subscribes it as a Consumer.
 */
package app.session.detail;

import com.torritra.ui.activity.session.SessionDetailActivity;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

// Adapts a Kotlin function to an Rx callback; kind selects the call site it was created for
public final class RxCallbackAdapter implements Consumer, Function {
    /**
     * accept lists kinds 0 to 3 and apply lists kinds 5 to 28. Any other value reaches the default
     * branch, which forwards the value in the same way.
     */
    public final int kind;
    /**
     * Must be non-null: both accept and apply invoke it directly, so a null callback throws
     * NullPointerException on the first item.
     */
    public final Function1 callback;

    public RxCallbackAdapter(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        // Worked case: the subscription in VideoPlayerSetupRunnable uses kind 5, which no case
        // here lists, so it reaches default. Consumer.accept returns void, so whatever invoke
        // returns is discarded.
        switch (kind) {
            case 0: {
                Function1 callback = this.callback;
                int DEFAULT_STATE = SessionDetailActivity.DEFAULT_STATE;
                callback.invoke(o);
                return;
            }
            case 1: {
                Function1 callback = this.callback;
                callback.invoke(o);
                return;
            }
            case 2: {
                Function1 callback = this.callback;
                callback.invoke(o);
                return;
            }
            case 3: {
                Function1 callback = this.callback;
                callback.invoke(o);
                return;
            }
            default: {
                Function1 callback = this.callback;
                callback.invoke(o);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The result of invoke becomes the mapped item. RxJava 2 does not allow null items, so a
        // callback used here as a mapper must not return null.
        switch (kind) {
            case 5: {
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 6:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 7:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 8:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 9:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 10:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 11:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 12:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 13:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 14:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 15:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 16:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 17:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 18:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 19:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 20:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 21:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 22:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 23:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 24:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 25:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 26:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 27:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            case 28:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
            // Kinds 0 to 4 and any kind above 28 end up here when the adapter is used as a
            // Function.
            default:{
                Function1 callback = this.callback;
                return callback.invoke(obj);
            }
        }
    }
}
