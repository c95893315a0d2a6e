/*
 * Dagger members injector that sets LoginActivity's connectionChecker field after the activity has
 * been created, not through its constructor.
 */
package jp.torravo.jtbhawaiiapp.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.util.ConnectionChecker;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ConnectionChecker> connectionCheckerProvider;

  public LoginActivity_MembersInjector(Provider<ConnectionChecker> connectionCheckerProvider) {
    this.connectionCheckerProvider = connectionCheckerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ConnectionChecker> connectionCheckerProvider) {
    return new LoginActivity_MembersInjector(connectionCheckerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Reads the provider at injection time, so the field receives whatever the provider yields at
    // that moment.
    injectConnectionChecker(instance, connectionCheckerProvider.get());
  }

  /**
   * Assigns the field directly, so connectionChecker cannot be private and stays null until
   * injection runs.
   */
  public static void injectConnectionChecker(LoginActivity instance,
      ConnectionChecker connectionChecker) {
    instance.connectionChecker = connectionChecker;
  }
}
