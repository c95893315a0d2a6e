/*
 * Fills two fields of an existing SplashActivity, the connection checker and the preferences
 * service. injectMembers resolves each provider once per call, checker first, and hands each value
 * to its own static setter, so either field can also be set alone with a value the caller already
 * has.
 */
package jp.torravo.jtbhawaiiapp.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ConnectionChecker> connectionCheckerProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public SplashActivity_MembersInjector(Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.connectionCheckerProvider = connectionCheckerProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new SplashActivity_MembersInjector(connectionCheckerProvider, preferencesServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The two assignments are independent; only provider side effects could make their order
    // matter.
    injectConnectionChecker(instance, connectionCheckerProvider.get());
    injectPreferencesService(instance, preferencesServiceProvider.get());
  }

  public static void injectConnectionChecker(SplashActivity instance,
      ConnectionChecker connectionChecker) {
    // Both setters write fields directly, so those fields must be accessible from this package.
    instance.connectionChecker = connectionChecker;
  }

  public static void injectPreferencesService(SplashActivity instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
