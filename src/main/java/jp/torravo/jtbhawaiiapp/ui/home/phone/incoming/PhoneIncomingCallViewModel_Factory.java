/*
 * Builds PhoneIncomingCallViewModel instances for Dagger from two providers. The constructor only
 * stores the providers. Each get call reads one value from each provider and hands both to
 * newInstance. create is the static way to wrap providers into a factory, while newInstance builds
 * the view model directly from ready objects with no providers involved.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.incoming;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase;

public final class PhoneIncomingCallViewModel_Factory implements Factory<PhoneIncomingCallViewModel> {
  private final Provider<CallHistoryUseCase> callHistoryUseCaseProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public PhoneIncomingCallViewModel_Factory(
      Provider<CallHistoryUseCase> callHistoryUseCaseProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.callHistoryUseCaseProvider = callHistoryUseCaseProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public PhoneIncomingCallViewModel get() {
    // Arguments are fetched in constructor order, the use case first and then the preferences
    // service, and both providers are queried again on every call.
    return newInstance(callHistoryUseCaseProvider.get(), preferencesServiceProvider.get());
  }

  public static PhoneIncomingCallViewModel_Factory create(
      Provider<CallHistoryUseCase> callHistoryUseCaseProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new PhoneIncomingCallViewModel_Factory(callHistoryUseCaseProvider, preferencesServiceProvider);
  }

  public static PhoneIncomingCallViewModel newInstance(CallHistoryUseCase callHistoryUseCase,
      PreferencesService preferencesService) {
    return new PhoneIncomingCallViewModel(callHistoryUseCase, preferencesService);
  }
}
