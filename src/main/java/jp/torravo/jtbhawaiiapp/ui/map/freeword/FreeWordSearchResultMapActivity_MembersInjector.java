/*
 * Sets the locationTracker field of an existing FreeWordSearchResultMapActivity. The injectMembers
 * method takes a LocationTracker from the provider and hands it to the static
 * injectLocationTracker, which writes the field directly. For that reason the field must be
 * visible within this package.
 */
package jp.torravo.jtbhawaiiapp.ui.map.freeword;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.util.LocationTracker;

public final class FreeWordSearchResultMapActivity_MembersInjector implements MembersInjector<FreeWordSearchResultMapActivity> {
  private final Provider<LocationTracker> locationTrackerProvider;

  public FreeWordSearchResultMapActivity_MembersInjector(
      Provider<LocationTracker> locationTrackerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
  }

  public static MembersInjector<FreeWordSearchResultMapActivity> create(
      Provider<LocationTracker> locationTrackerProvider) {
    return new FreeWordSearchResultMapActivity_MembersInjector(locationTrackerProvider);
  }

  @Override
  public void injectMembers(FreeWordSearchResultMapActivity instance) {
    // The provider is asked on every call, so injecting again may assign a different tracker
    // unless the provider is scoped.
    injectLocationTracker(instance, locationTrackerProvider.get());
  }

  public static void injectLocationTracker(FreeWordSearchResultMapActivity instance,
      LocationTracker locationTracker) {
    // Plain field assignment with no null check; whatever the provider returned is stored.
    instance.locationTracker = locationTracker;
  }
}
