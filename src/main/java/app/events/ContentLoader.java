/*
 * One-method callback interface. HiltBaseFragmentF casts its generated component to it and calls
 * loadContent on first attach.
 */
package app.events;

public interface ContentLoader {
   void loadContent();
}
