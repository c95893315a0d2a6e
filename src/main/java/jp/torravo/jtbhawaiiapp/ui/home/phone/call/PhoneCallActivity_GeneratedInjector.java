/*
 * Declares one method for injecting dependencies into a given PhoneCallActivity.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.call;

public interface PhoneCallActivity_GeneratedInjector {
  void injectPhoneCallActivity(PhoneCallActivity phoneCallActivity);
}
