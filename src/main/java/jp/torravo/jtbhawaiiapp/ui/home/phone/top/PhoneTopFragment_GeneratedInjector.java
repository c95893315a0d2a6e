/*
 * Declares one method that injects dependencies into a PhoneTopFragment instance.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.top;

public interface PhoneTopFragment_GeneratedInjector {
  void injectPhoneTopFragment(PhoneTopFragment phoneTopFragment);
}
