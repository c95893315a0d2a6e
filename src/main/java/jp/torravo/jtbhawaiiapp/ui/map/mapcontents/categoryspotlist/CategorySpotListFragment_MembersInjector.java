/*
 * Fills the locationTracker field of a CategorySpotListFragment for Dagger. The constructor or
 * create keeps a LocationTracker provider. Each injectMembers call asks that provider for a
 * tracker and passes it to the static injectLocationTracker, which writes the field.
 */
package jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.util.LocationTracker;

public final class CategorySpotListFragment_MembersInjector implements MembersInjector<CategorySpotListFragment> {
  private final Provider<LocationTracker> locationTrackerProvider;

  public CategorySpotListFragment_MembersInjector(Provider<LocationTracker> locationTrackerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
  }

  public static MembersInjector<CategorySpotListFragment> create(
      Provider<LocationTracker> locationTrackerProvider) {
    return new CategorySpotListFragment_MembersInjector(locationTrackerProvider);
  }

  @Override
  public void injectMembers(CategorySpotListFragment instance) {
    // Calls get() again for every fragment, so the provider's scoping decides whether fragments
    // share one tracker.
    injectLocationTracker(instance, locationTrackerProvider.get());
  }

  public static void injectLocationTracker(CategorySpotListFragment instance,
      LocationTracker locationTracker) {
    // Writes the field directly, so the field can't be private for this class to compile.
    instance.locationTracker = locationTracker;
  }
}
