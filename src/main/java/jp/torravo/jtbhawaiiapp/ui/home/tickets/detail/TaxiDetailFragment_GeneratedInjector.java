/*
 * Declares the hook through which Dagger injects a TaxiDetailFragment's members.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

public interface TaxiDetailFragment_GeneratedInjector {
  void injectTaxiDetailFragment(TaxiDetailFragment taxiDetailFragment);
}
