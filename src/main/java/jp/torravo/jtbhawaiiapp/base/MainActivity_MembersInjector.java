/*
 * Fills the locationTracker field of a MainActivity. create wraps a provider, and injectMembers
 * calls its get once per injection. The static injectLocationTracker writes the value straight
 * into the field, which also lets callers set it without going through a provider.
 */
package jp.torravo.jtbhawaiiapp.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.util.LocationTracker;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<LocationTracker> locationTrackerProvider;

  public MainActivity_MembersInjector(Provider<LocationTracker> locationTrackerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<LocationTracker> locationTrackerProvider) {
    return new MainActivity_MembersInjector(locationTrackerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectLocationTracker(instance, locationTrackerProvider.get());
  }

  public static void injectLocationTracker(MainActivity instance,
      LocationTracker locationTracker) {
    // A direct field write, so locationTracker must be visible from this package and not private.
    instance.locationTracker = locationTracker;
  }
}
