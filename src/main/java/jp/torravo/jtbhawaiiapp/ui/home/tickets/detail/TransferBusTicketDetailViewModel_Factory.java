/*
 * Builds TransferBusTicketDetailViewModel instances for Dagger. get draws a UserDataUseCase from
 * the stored provider and passes it to newInstance, which calls the view model's constructor.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;

public final class TransferBusTicketDetailViewModel_Factory implements Factory<TransferBusTicketDetailViewModel> {
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public TransferBusTicketDetailViewModel_Factory(
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  /**
   * Each call constructs a new view model; whether the underlying use case is shared depends on
   * the provider's own scoping.
   */
  @Override
  public TransferBusTicketDetailViewModel get() {
    return newInstance(userDataUseCaseProvider.get());
  }

  public static TransferBusTicketDetailViewModel_Factory create(
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new TransferBusTicketDetailViewModel_Factory(userDataUseCaseProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a use case.
   */
  public static TransferBusTicketDetailViewModel newInstance(UserDataUseCase userDataUseCase) {
    return new TransferBusTicketDetailViewModel(userDataUseCase);
  }
}
