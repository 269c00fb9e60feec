/*
 * One-method interface declaring a single no-argument refreshData call.
 */
package app.events;

public interface DataRefreshable {
   void refreshData();
}
