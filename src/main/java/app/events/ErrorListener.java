/*
 * Callback interface with a single no-argument onError notification.
 */
package app.events;

public interface ErrorListener {
   void onError();
}
