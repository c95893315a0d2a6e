/*
 * Hilt component contract for injecting the members of a PaymentFragment.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
