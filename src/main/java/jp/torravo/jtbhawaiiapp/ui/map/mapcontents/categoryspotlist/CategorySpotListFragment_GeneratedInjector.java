/*
 * Declares the method a Dagger component implements to inject a CategorySpotListFragment.
 */
package jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist;

public interface CategorySpotListFragment_GeneratedInjector {
  void injectCategorySpotListFragment(CategorySpotListFragment categorySpotListFragment);
}
