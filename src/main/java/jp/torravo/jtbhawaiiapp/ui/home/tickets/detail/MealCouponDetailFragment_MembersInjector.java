/*
 * Fills the locationTracker field of a MealCouponDetailFragment. injectMembers takes one
 * LocationTracker from the stored provider and passes it to the static injectLocationTracker,
 * which assigns the field directly.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.util.LocationTracker;

public final class MealCouponDetailFragment_MembersInjector implements MembersInjector<MealCouponDetailFragment> {
  private final Provider<LocationTracker> locationTrackerProvider;

  public MealCouponDetailFragment_MembersInjector(Provider<LocationTracker> locationTrackerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
  }

  public static MembersInjector<MealCouponDetailFragment> create(
      Provider<LocationTracker> locationTrackerProvider) {
    return new MealCouponDetailFragment_MembersInjector(locationTrackerProvider);
  }

  /**
   * The provider is asked again on every call, so each injection gets whatever the provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(MealCouponDetailFragment instance) {
    injectLocationTracker(instance, locationTrackerProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's locationTracker must not be private. A null
   * tracker is stored unchecked.
   */
  public static void injectLocationTracker(MealCouponDetailFragment instance,
      LocationTracker locationTracker) {
    instance.locationTracker = locationTracker;
  }
}
