/*
 * Hilt component contract for injecting the members of a NestedTicketListFragment.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list;

public interface NestedTicketListFragment_GeneratedInjector {
  void injectNestedTicketListFragment(NestedTicketListFragment nestedTicketListFragment);
}
