/*
 * One-method callback interface. HiltBaseFragmentQ casts its component to it and calls show on
 * first attach.
 */
package app.events;

public interface Showable {
   void show();
}
