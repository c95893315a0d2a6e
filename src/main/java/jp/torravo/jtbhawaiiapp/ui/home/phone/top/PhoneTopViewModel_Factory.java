/*
 * Builds PhoneTopViewModel instances for Dagger from a single CallHistoryUseCase provider. get
 * pulls a value from the provider on each call and passes it to newInstance. create wraps a
 * provider into a factory, and newInstance builds the view model straight from a use case.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.top;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase;

public final class PhoneTopViewModel_Factory implements Factory<PhoneTopViewModel> {
  private final Provider<CallHistoryUseCase> callHistoryUseCaseProvider;

  public PhoneTopViewModel_Factory(Provider<CallHistoryUseCase> callHistoryUseCaseProvider) {
    this.callHistoryUseCaseProvider = callHistoryUseCaseProvider;
  }

  @Override
  public PhoneTopViewModel get() {
    return newInstance(callHistoryUseCaseProvider.get());
  }

  public static PhoneTopViewModel_Factory create(
      Provider<CallHistoryUseCase> callHistoryUseCaseProvider) {
    return new PhoneTopViewModel_Factory(callHistoryUseCaseProvider);
  }

  public static PhoneTopViewModel newInstance(CallHistoryUseCase callHistoryUseCase) {
    return new PhoneTopViewModel(callHistoryUseCase);
  }
}
