/*
 * Single-method callback that signals completion, with no argument or result.
 */
package app.session.detail;

public interface SessionCallback {
    void onComplete();
}
