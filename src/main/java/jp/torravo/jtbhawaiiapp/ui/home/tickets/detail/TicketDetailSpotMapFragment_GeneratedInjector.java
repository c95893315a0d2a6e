/*
 * Declares the hook through which Dagger injects a TicketDetailSpotMapFragment's members.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

public interface TicketDetailSpotMapFragment_GeneratedInjector {
  void injectTicketDetailSpotMapFragment(TicketDetailSpotMapFragment ticketDetailSpotMapFragment);
}
