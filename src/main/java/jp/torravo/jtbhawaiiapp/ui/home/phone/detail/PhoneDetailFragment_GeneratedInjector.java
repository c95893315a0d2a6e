/*
 * Declares one method for injecting dependencies into a given PhoneDetailFragment.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.detail;

public interface PhoneDetailFragment_GeneratedInjector {
  void injectPhoneDetailFragment(PhoneDetailFragment phoneDetailFragment);
}
