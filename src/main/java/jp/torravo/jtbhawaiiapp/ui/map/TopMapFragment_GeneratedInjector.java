/*
 * Declares the single method through which Hilt injects dependencies into a TopMapFragment.
 */
package jp.torravo.jtbhawaiiapp.ui.map;

public interface TopMapFragment_GeneratedInjector {
  void injectTopMapFragment(TopMapFragment topMapFragment);
}
