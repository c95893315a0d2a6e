/*
 * Declares the single method through which Hilt injects dependencies into a
 * FreeWordSearchFragment.
 */
package jp.torravo.jtbhawaiiapp.ui.map.freeword;

public interface FreeWordSearchFragment_GeneratedInjector {
  void injectFreeWordSearchFragment(FreeWordSearchFragment freeWordSearchFragment);
}
