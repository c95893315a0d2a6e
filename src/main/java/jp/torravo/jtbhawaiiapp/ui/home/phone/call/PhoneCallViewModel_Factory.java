/*
 * Constructs PhoneCallViewModel from four dependencies: a ContentsCallUseCase, a
 * CallHistoryUseCase, a UserDataUseCase and a PreferencesService. The factory keeps one Provider
 * for each. get resolves all four on every call and forwards them to newInstance, which invokes
 * the constructor. create wraps the providers without resolving any of them, so nothing is built
 * until get runs.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.call;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase;
import jp.torravo.jtbhawaiiapp.usecase.ContentsCallUseCase;
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;

public final class PhoneCallViewModel_Factory implements Factory<PhoneCallViewModel> {
  private final Provider<ContentsCallUseCase> callUseCaseProvider;

  private final Provider<CallHistoryUseCase> callHistoryUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public PhoneCallViewModel_Factory(Provider<ContentsCallUseCase> callUseCaseProvider,
      Provider<CallHistoryUseCase> callHistoryUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.callUseCaseProvider = callUseCaseProvider;
    this.callHistoryUseCaseProvider = callHistoryUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public PhoneCallViewModel get() {
    // Java evaluates the arguments left to right, so the call use case provider runs first and the
    // preferences provider last. Any provider that throws stops construction before later
    // providers are asked.
    return newInstance(callUseCaseProvider.get(), callHistoryUseCaseProvider.get(), userDataUseCaseProvider.get(), preferencesServiceProvider.get());
  }

  public static PhoneCallViewModel_Factory create(
      Provider<ContentsCallUseCase> callUseCaseProvider,
      Provider<CallHistoryUseCase> callHistoryUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    // Parameter order here must match the constructor's, because all four are passed by position.
    return new PhoneCallViewModel_Factory(callUseCaseProvider, callHistoryUseCaseProvider, userDataUseCaseProvider, preferencesServiceProvider);
  }

  /**
   * Takes already resolved dependencies and skips the providers; the argument order mirrors the
   * PhoneCallViewModel constructor.
   */
  public static PhoneCallViewModel newInstance(ContentsCallUseCase callUseCase,
      CallHistoryUseCase callHistoryUseCase, UserDataUseCase userDataUseCase,
      PreferencesService preferencesService) {
    return new PhoneCallViewModel(callUseCase, callHistoryUseCase, userDataUseCase, preferencesService);
  }
}
