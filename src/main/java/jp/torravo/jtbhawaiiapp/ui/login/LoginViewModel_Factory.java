/*
 * Dagger factory that builds a LoginViewModel from four dependencies: a ConnectionChecker, a
 * PreferencesService, a UserDataUseCase and a ContentsCallUseCase. create captures one provider
 * for each dependency. get then asks each provider for a value in the constructor's parameter
 * order and passes all four to newInstance, which calls the constructor. The factory keeps no
 * state beyond the four providers.
 */
package jp.torravo.jtbhawaiiapp.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;
import jp.torravo.jtbhawaiiapp.usecase.ContentsCallUseCase;
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ConnectionChecker> connectionCheckerProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<ContentsCallUseCase> contentsCallUseCaseProvider;

  public LoginViewModel_Factory(Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<ContentsCallUseCase> contentsCallUseCaseProvider) {
    this.connectionCheckerProvider = connectionCheckerProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.contentsCallUseCaseProvider = contentsCallUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are read from left to right in newInstance's parameter order. Adding a dependency
    // means changing the fields, the constructor, create and newInstance together.
    return newInstance(connectionCheckerProvider.get(), preferencesServiceProvider.get(), userDataUseCaseProvider.get(), contentsCallUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<ContentsCallUseCase> contentsCallUseCaseProvider) {
    return new LoginViewModel_Factory(connectionCheckerProvider, preferencesServiceProvider, userDataUseCaseProvider, contentsCallUseCaseProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all four dependencies.
   */
  public static LoginViewModel newInstance(ConnectionChecker connectionChecker,
      PreferencesService preferencesService, UserDataUseCase userDataUseCase,
      ContentsCallUseCase contentsCallUseCase) {
    return new LoginViewModel(connectionChecker, preferencesService, userDataUseCase, contentsCallUseCase);
  }
}
