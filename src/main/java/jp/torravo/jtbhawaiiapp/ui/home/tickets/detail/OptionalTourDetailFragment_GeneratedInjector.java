/*
 * Declares the hook through which Dagger injects an OptionalTourDetailFragment's members.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

public interface OptionalTourDetailFragment_GeneratedInjector {
  void injectOptionalTourDetailFragment(OptionalTourDetailFragment optionalTourDetailFragment);
}
