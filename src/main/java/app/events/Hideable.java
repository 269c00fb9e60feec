/*
 * One-method interface declaring a no-argument, no-result hide call.
 */
package app.events;

public interface Hideable {
   void hide();
}
