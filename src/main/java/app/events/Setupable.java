/*
 * One-method interface declaring a no-argument, no-result setup call.
 */
package app.events;

public interface Setupable {
   void setup();
}
