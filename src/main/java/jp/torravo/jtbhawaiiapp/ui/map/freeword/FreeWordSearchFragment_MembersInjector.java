/*
 * Sets the locationTracker field of an existing FreeWordSearchFragment. The injectMembers method
 * takes a LocationTracker from the provider and passes it to the static injectLocationTracker,
 * which writes the field directly. For that reason the field cannot be private.
 */
package jp.torravo.jtbhawaiiapp.ui.map.freeword;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.util.LocationTracker;

public final class FreeWordSearchFragment_MembersInjector implements MembersInjector<FreeWordSearchFragment> {
  private final Provider<LocationTracker> locationTrackerProvider;

  public FreeWordSearchFragment_MembersInjector(
      Provider<LocationTracker> locationTrackerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
  }

  public static MembersInjector<FreeWordSearchFragment> create(
      Provider<LocationTracker> locationTrackerProvider) {
    return new FreeWordSearchFragment_MembersInjector(locationTrackerProvider);
  }

  @Override
  public void injectMembers(FreeWordSearchFragment instance) {
    // The provider is asked on every call, so injecting again may assign a different tracker
    // unless the provider is scoped.
    injectLocationTracker(instance, locationTrackerProvider.get());
  }

  public static void injectLocationTracker(FreeWordSearchFragment instance,
      LocationTracker locationTracker) {
    // Plain field assignment with no null check; whatever the provider returned is stored.
    instance.locationTracker = locationTracker;
  }
}
