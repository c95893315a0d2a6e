/*
 * Declares one method that takes a SpotDetailFragment so its dependencies can be set.
 */
package jp.torravo.jtbhawaiiapp.ui.map.spotdetail;

public interface SpotDetailFragment_GeneratedInjector {
  void injectSpotDetailFragment(SpotDetailFragment spotDetailFragment);
}
