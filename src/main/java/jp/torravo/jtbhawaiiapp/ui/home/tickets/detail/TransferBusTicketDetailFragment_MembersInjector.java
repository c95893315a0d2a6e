/*
 * Fills the locationTracker field of a TransferBusTicketDetailFragment. injectMembers draws one
 * LocationTracker from the held provider and passes it to the static injectLocationTracker, which
 * assigns the field directly.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.util.LocationTracker;

public final class TransferBusTicketDetailFragment_MembersInjector implements MembersInjector<TransferBusTicketDetailFragment> {
  private final Provider<LocationTracker> locationTrackerProvider;

  public TransferBusTicketDetailFragment_MembersInjector(
      Provider<LocationTracker> locationTrackerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
  }

  public static MembersInjector<TransferBusTicketDetailFragment> create(
      Provider<LocationTracker> locationTrackerProvider) {
    return new TransferBusTicketDetailFragment_MembersInjector(locationTrackerProvider);
  }

  /**
   * The provider is asked again on every call, so each injection gets whatever the provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(TransferBusTicketDetailFragment instance) {
    injectLocationTracker(instance, locationTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's locationTracker must be visible within this
   * package, not private. A null tracker is stored unchecked.
   */
  public static void injectLocationTracker(TransferBusTicketDetailFragment instance,
      LocationTracker locationTracker) {
    instance.locationTracker = locationTracker;
  }
}
