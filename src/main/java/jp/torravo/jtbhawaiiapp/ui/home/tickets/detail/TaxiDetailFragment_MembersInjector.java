/*
 * Fills the locationTracker field of a TaxiDetailFragment. injectMembers takes one LocationTracker
 * from the stored provider and passes it to the static injectLocationTracker, which sets the field
 * directly.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.util.LocationTracker;

public final class TaxiDetailFragment_MembersInjector implements MembersInjector<TaxiDetailFragment> {
  private final Provider<LocationTracker> locationTrackerProvider;

  public TaxiDetailFragment_MembersInjector(Provider<LocationTracker> locationTrackerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
  }

  public static MembersInjector<TaxiDetailFragment> create(
      Provider<LocationTracker> locationTrackerProvider) {
    return new TaxiDetailFragment_MembersInjector(locationTrackerProvider);
  }

  /**
   * The provider is called afresh on each call, so every injection gets the provider's current
   * result.
   */
  @Override
  public void injectMembers(TaxiDetailFragment instance) {
    injectLocationTracker(instance, locationTrackerProvider.get());
  }

  /**
   * Direct field assignment means the fragment's locationTracker cannot be private; null is stored
   * unchecked.
   */
  public static void injectLocationTracker(TaxiDetailFragment instance,
      LocationTracker locationTracker) {
    instance.locationTracker = locationTracker;
  }
}
