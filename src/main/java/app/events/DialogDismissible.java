/*
 * One-method interface declaring a no-argument, no-result dismissDialog call.
 */
package app.events;

public interface DialogDismissible {
   void dismissDialog();
}
