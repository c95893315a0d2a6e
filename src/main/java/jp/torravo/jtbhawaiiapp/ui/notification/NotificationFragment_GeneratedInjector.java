/*
 * Hook through which the dependency graph fills a NotificationFragment's injected members.
 */
package jp.torravo.jtbhawaiiapp.ui.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
