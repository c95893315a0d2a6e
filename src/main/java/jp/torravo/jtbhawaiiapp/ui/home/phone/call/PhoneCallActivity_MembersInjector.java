/*
 * Fills two fields of a PhoneCallActivity, connectionChecker and preferencesService, from
 * Providers captured at construction. injectMembers resolves each provider in turn and delegates
 * to the matching static setter. Either setter can also be called on its own with a value already
 * in hand.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.call;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker;

public final class PhoneCallActivity_MembersInjector implements MembersInjector<PhoneCallActivity> {
  private final Provider<ConnectionChecker> connectionCheckerProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public PhoneCallActivity_MembersInjector(Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.connectionCheckerProvider = connectionCheckerProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector<PhoneCallActivity> create(
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new PhoneCallActivity_MembersInjector(connectionCheckerProvider, preferencesServiceProvider);
  }

  @Override
  public void injectMembers(PhoneCallActivity instance) {
    // The connection checker is set before the preferences service. If the second Provider.get
    // throws, the activity is left with connectionChecker set and preferencesService unset.
    injectConnectionChecker(instance, connectionCheckerProvider.get());
    injectPreferencesService(instance, preferencesServiceProvider.get());
  }

  public static void injectConnectionChecker(PhoneCallActivity instance,
      ConnectionChecker connectionChecker) {
    // Writes the field directly, so the field must be accessible from this package and cannot be
    // private.
    instance.connectionChecker = connectionChecker;
  }

  public static void injectPreferencesService(PhoneCallActivity instance,
      PreferencesService preferencesService) {
    // Same direct write as above, with the same accessibility requirement on preferencesService.
    instance.preferencesService = preferencesService;
  }
}
