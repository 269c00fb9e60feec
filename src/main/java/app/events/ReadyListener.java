/*
 * Callback interface with one no-argument, no-result onReady method.
 */
package app.events;

public interface ReadyListener {
   void onReady();
}
