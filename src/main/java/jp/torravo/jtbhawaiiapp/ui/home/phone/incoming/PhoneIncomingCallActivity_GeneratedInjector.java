/*
 * Declares one method that injects dependencies into a PhoneIncomingCallActivity instance.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.incoming;

public interface PhoneIncomingCallActivity_GeneratedInjector {
  void injectPhoneIncomingCallActivity(PhoneIncomingCallActivity phoneIncomingCallActivity);
}
