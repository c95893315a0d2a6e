/*
 * Sets the locationTracker field of an OptionalTourDetailFragment. injectMembers pulls one
 * LocationTracker from the held provider and forwards it to the static injectLocationTracker,
 * which writes the field directly.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.util.LocationTracker;

public final class OptionalTourDetailFragment_MembersInjector implements MembersInjector<OptionalTourDetailFragment> {
  private final Provider<LocationTracker> locationTrackerProvider;

  public OptionalTourDetailFragment_MembersInjector(Provider<LocationTracker> locationTrackerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
  }

  public static MembersInjector<OptionalTourDetailFragment> create(
      Provider<LocationTracker> locationTrackerProvider) {
    return new OptionalTourDetailFragment_MembersInjector(locationTrackerProvider);
  }

  /**
   * The provider is queried on every call, so each injection receives whatever the provider
   * currently returns.
   */
  @Override
  public void injectMembers(OptionalTourDetailFragment instance) {
    injectLocationTracker(instance, locationTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's locationTracker must not be private. A null
   * tracker is stored without a check.
   */
  public static void injectLocationTracker(OptionalTourDetailFragment instance,
      LocationTracker locationTracker) {
    instance.locationTracker = locationTracker;
  }
}
