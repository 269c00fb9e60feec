/*
 * Callback interface with one no-argument, no-result onLoad method.
 */
package app.events;

public interface OnLoadListener {
   void onLoad();
}
