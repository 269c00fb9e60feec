/*
 * Hook that ComponentAttachFragment calls on its component after first attach.
 */
package app.exhibitor;

public interface ComponentAttachCallback {
    void onComponentAttached();
}
