/*
 * Hilt component contract for injecting the members of a TicketListFragment.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list;

public interface TicketListFragment_GeneratedInjector {
  void injectTicketListFragment(TicketListFragment ticketListFragment);
}
