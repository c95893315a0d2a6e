/*
 * Declares one method that injects dependencies into a DigitalScheduleFragment instance.
 */
package jp.torravo.jtbhawaiiapp.ui.home.schedule;

public interface DigitalScheduleFragment_GeneratedInjector {
  void injectDigitalScheduleFragment(DigitalScheduleFragment digitalScheduleFragment);
}
