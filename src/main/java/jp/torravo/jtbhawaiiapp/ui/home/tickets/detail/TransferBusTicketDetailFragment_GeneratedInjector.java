/*
 * Declares the hook through which Dagger injects a TransferBusTicketDetailFragment's members and
 * fields.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

public interface TransferBusTicketDetailFragment_GeneratedInjector {
  void injectTransferBusTicketDetailFragment(
      TransferBusTicketDetailFragment transferBusTicketDetailFragment);
}
