/*
 * Builds SplashViewModel instances by holding one Provider per constructor dependency. get() draws
 * a value from each of the five providers and passes them, in constructor order, to newInstance,
 * which calls the constructor; create is the static entry point that wires the providers in.
 * Because get() resolves the providers and calls the constructor on every call, each call yields a
 * new view model, while whether its dependencies are shared depends on how each binding is scoped.
 */
package jp.torravo.jtbhawaiiapp.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase;
import jp.torravo.jtbhawaiiapp.usecase.ContentsCallUseCase;
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ConnectionChecker> connectionCheckerProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CallHistoryUseCase> callHistoryUseCaseProvider;

  private final Provider<ContentsCallUseCase> contentsCallUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public SplashViewModel_Factory(Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CallHistoryUseCase> callHistoryUseCaseProvider,
      Provider<ContentsCallUseCase> contentsCallUseCaseProvider) {
    this.connectionCheckerProvider = connectionCheckerProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.callHistoryUseCaseProvider = callHistoryUseCaseProvider;
    this.contentsCallUseCaseProvider = contentsCallUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Argument order must match the SplashViewModel constructor; the five parameter types are
    // distinct, so a swapped pair fails to compile rather than passing the wrong object.
    return newInstance(connectionCheckerProvider.get(), preferencesServiceProvider.get(), userDataUseCaseProvider.get(), callHistoryUseCaseProvider.get(), contentsCallUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and keeps no extra state.
   */
  public static SplashViewModel_Factory create(
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CallHistoryUseCase> callHistoryUseCaseProvider,
      Provider<ContentsCallUseCase> contentsCallUseCaseProvider) {
    return new SplashViewModel_Factory(connectionCheckerProvider, preferencesServiceProvider, userDataUseCaseProvider, callHistoryUseCaseProvider, contentsCallUseCaseProvider);
  }

  /**
   * Static so code that already holds the five dependencies can build the view model without any
   * providers.
   */
  public static SplashViewModel newInstance(ConnectionChecker connectionChecker,
      PreferencesService preferencesService, UserDataUseCase userDataUseCase,
      CallHistoryUseCase callHistoryUseCase, ContentsCallUseCase contentsCallUseCase) {
    return new SplashViewModel(connectionChecker, preferencesService, userDataUseCase, callHistoryUseCase, contentsCallUseCase);
  }
}
