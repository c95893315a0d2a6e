/*
 * Supplies a NotificationChannelManager built by
 * InfrastructureModule.INSTANCE.provideNotificationChannelManager from a Context and a
 * PreferencesService. The get method pulls both dependencies from their providers on every call,
 * while the static provide method takes them directly. Both routes end in the same null check.
 */
package jp.torravo.jtbhawaiiapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;
import jp.torravo.jtbhawaiiapp.util.NotificationChannelManager;

public final class InfrastructureModule_ProvideNotificationChannelManagerFactory implements Factory<NotificationChannelManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public InfrastructureModule_ProvideNotificationChannelManagerFactory(
      Provider<Context> contextProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.contextProvider = contextProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public NotificationChannelManager get() {
    // No result is kept here. Each get reaches the module again, and whether that yields a new
    // manager is up to the module.
    return provideNotificationChannelManager(contextProvider.get(), preferencesServiceProvider.get());
  }

  public static InfrastructureModule_ProvideNotificationChannelManagerFactory create(
      Provider<Context> contextProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new InfrastructureModule_ProvideNotificationChannelManagerFactory(contextProvider, preferencesServiceProvider);
  }

  public static NotificationChannelManager provideNotificationChannelManager(Context context,
      PreferencesService preferencesService) {
    // checkNotNullFromProvides turns a null return into a NullPointerException instead of handing
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(InfrastructureModule.INSTANCE.provideNotificationChannelManager(context, preferencesService));
  }
}
