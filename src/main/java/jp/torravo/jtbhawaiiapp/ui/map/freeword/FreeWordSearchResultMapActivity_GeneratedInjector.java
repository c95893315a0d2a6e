/*
 * Declares the single method through which Hilt injects dependencies into a
 * FreeWordSearchResultMapActivity.
 */
package jp.torravo.jtbhawaiiapp.ui.map.freeword;

public interface FreeWordSearchResultMapActivity_GeneratedInjector {
  void injectFreeWordSearchResultMapActivity(
      FreeWordSearchResultMapActivity freeWordSearchResultMapActivity);
}
