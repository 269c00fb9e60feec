/*
 * One-method callback interface. HiltBaseFragmentA casts its component to it and calls init on
 * first attach.
 */
package app.events;

public interface Initializer {
   void init();
}
