/*
 * Fills the two injected fields of a HawaiiApplication from Dagger providers. A container builds
 * it with create, passing one provider per field. injectMembers then calls get on each provider
 * and passes the result to the matching static setter, which writes straight into the
 * application's field. The static setters can also be called alone to set one field without a
 * provider.
 */
package jp.torravo.jtbhawaiiapp;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.util.NotificationChannelManager;

public final class HawaiiApplication_MembersInjector implements MembersInjector<HawaiiApplication> {
  private final Provider<NetworkFlipperPlugin> flipperPluginProvider;

  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  public HawaiiApplication_MembersInjector(Provider<NetworkFlipperPlugin> flipperPluginProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider) {
    this.flipperPluginProvider = flipperPluginProvider;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
  }

  public static MembersInjector<HawaiiApplication> create(
      Provider<NetworkFlipperPlugin> flipperPluginProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider) {
    return new HawaiiApplication_MembersInjector(flipperPluginProvider, notificationChannelManagerProvider);
  }

  @Override
  public void injectMembers(HawaiiApplication instance) {
    // The network plugin is set before the notification channel manager. Each call to
    // injectMembers calls get again, so the provider's scope decides whether the same object is
    // reused.
    injectFlipperPlugin(instance, flipperPluginProvider.get());
    injectNotificationChannelManager(instance, notificationChannelManagerProvider.get());
  }

  public static void injectFlipperPlugin(HawaiiApplication instance,
      NetworkFlipperPlugin flipperPlugin) {
    // Writes the field directly, so the field must be visible from this package and cannot be
    // private.
    instance.flipperPlugin = flipperPlugin;
  }

  public static void injectNotificationChannelManager(HawaiiApplication instance,
      NotificationChannelManager notificationChannelManager) {
    instance.notificationChannelManager = notificationChannelManager;
  }
}
