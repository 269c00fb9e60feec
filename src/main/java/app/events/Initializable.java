/*
 * One-method callback interface. HiltBaseFragmentC casts its component to it and calls initialize
 * on first attach.
 */
package app.events;

public interface Initializable {
   void initialize();
}
