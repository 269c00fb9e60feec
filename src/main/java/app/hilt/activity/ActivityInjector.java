/*
 * Cast target for HiltActivity's component; onCreate calls inject() through it.
 */
package app.hilt.activity;

public interface ActivityInjector {

  void inject();
}
