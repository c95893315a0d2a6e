/*
 * Declares one method that takes an AppInfoFragment so its dependencies can be set.
 */
package jp.torravo.jtbhawaiiapp.ui.menu.appinfo;

public interface AppInfoFragment_GeneratedInjector {
  void injectAppInfoFragment(AppInfoFragment appInfoFragment);
}
