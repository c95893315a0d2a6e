/*
 * Sets the locationTracker field on a RouteSearchFragment for Dagger. The injector keeps one
 * provider. injectMembers takes a tracker from it for each fragment and hands that tracker to the
 * static injectLocationTracker, which performs the assignment.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.util.LocationTracker;

public final class RouteSearchFragment_MembersInjector implements MembersInjector<RouteSearchFragment> {
  private final Provider<LocationTracker> locationTrackerProvider;

  public RouteSearchFragment_MembersInjector(Provider<LocationTracker> locationTrackerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
  }

  public static MembersInjector<RouteSearchFragment> create(
      Provider<LocationTracker> locationTrackerProvider) {
    return new RouteSearchFragment_MembersInjector(locationTrackerProvider);
  }

  @Override
  public void injectMembers(RouteSearchFragment instance) {
    // A new get() for each injection, so whether fragments share a tracker is decided by the
    // provider's scope.
    injectLocationTracker(instance, locationTrackerProvider.get());
  }

  public static void injectLocationTracker(RouteSearchFragment instance,
      LocationTracker locationTracker) {
    // Assigns the field directly, so it must stay visible inside this package.
    instance.locationTracker = locationTracker;
  }
}
