/*
 * Declares one method that takes a MenuFragment so its dependencies can be set.
 */
package jp.torravo.jtbhawaiiapp.ui.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
