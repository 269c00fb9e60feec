/*
 * A one-method contract: implementers supply onDataChanged, which takes no arguments and returns
 * nothing.
 */
package app.search.callbacks;

public interface SearchUpdateCallback {
    void onDataChanged();
}
