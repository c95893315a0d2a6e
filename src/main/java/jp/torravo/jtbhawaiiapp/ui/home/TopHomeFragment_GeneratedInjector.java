/*
 * Declares the single hook through which a component injects TopHomeFragment.
 */
package jp.torravo.jtbhawaiiapp.ui.home;

public interface TopHomeFragment_GeneratedInjector {
  void injectTopHomeFragment(TopHomeFragment topHomeFragment);
}
