/*
 * Injects a LocationTracker into the locationTracker field of a RouteSectionDetailMapFragment. The
 * injector is built with a provider, through the constructor or create. injectMembers fetches a
 * tracker from that provider each time and passes it to the static injectLocationTracker, which
 * assigns the field.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.util.LocationTracker;

public final class RouteSectionDetailMapFragment_MembersInjector implements MembersInjector<RouteSectionDetailMapFragment> {
  private final Provider<LocationTracker> locationTrackerProvider;

  public RouteSectionDetailMapFragment_MembersInjector(
      Provider<LocationTracker> locationTrackerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
  }

  public static MembersInjector<RouteSectionDetailMapFragment> create(
      Provider<LocationTracker> locationTrackerProvider) {
    return new RouteSectionDetailMapFragment_MembersInjector(locationTrackerProvider);
  }

  @Override
  public void injectMembers(RouteSectionDetailMapFragment instance) {
    // Fetches from the provider per injection, so sharing one tracker across fragments depends on
    // the provider's scope.
    injectLocationTracker(instance, locationTrackerProvider.get());
  }

  public static void injectLocationTracker(RouteSectionDetailMapFragment instance,
      LocationTracker locationTracker) {
    // Writes the field directly, so the field can't be private.
    instance.locationTracker = locationTracker;
  }
}
