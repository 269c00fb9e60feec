/*
 * One-method callback, onCommentsClosed, taking no arguments and returning nothing.
 */
package app.contest;

public interface CommentsClosedListener {
    void onCommentsClosed();
}
