/*
 * Sets the locationTracker field of a TicketDetailSpotMapFragment. injectMembers obtains one
 * LocationTracker from the stored provider and passes it to the static injectLocationTracker,
 * which assigns the field directly.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.util.LocationTracker;

public final class TicketDetailSpotMapFragment_MembersInjector implements MembersInjector<TicketDetailSpotMapFragment> {
  private final Provider<LocationTracker> locationTrackerProvider;

  public TicketDetailSpotMapFragment_MembersInjector(
      Provider<LocationTracker> locationTrackerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
  }

  public static MembersInjector<TicketDetailSpotMapFragment> create(
      Provider<LocationTracker> locationTrackerProvider) {
    return new TicketDetailSpotMapFragment_MembersInjector(locationTrackerProvider);
  }

  /**
   * The provider's get runs on every call, so each injection receives whatever the provider hands
   * back at that time.
   */
  @Override
  public void injectMembers(TicketDetailSpotMapFragment instance) {
    injectLocationTracker(instance, locationTrackerProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's locationTracker must be visible within this
   * package, not private. A null tracker is assigned without any check.
   */
  public static void injectLocationTracker(TicketDetailSpotMapFragment instance,
      LocationTracker locationTracker) {
    instance.locationTracker = locationTracker;
  }
}
