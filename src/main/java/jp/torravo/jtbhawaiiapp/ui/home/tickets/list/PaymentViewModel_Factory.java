/*
 * Dagger factory that assembles a PaymentViewModel from a UserDataUseCase and a ConnectionChecker.
 * create stores one provider for each dependency. Each get call asks both providers for a value in
 * constructor order and passes the two values to newInstance.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<ConnectionChecker> connectionCheckerProvider;

  public PaymentViewModel_Factory(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<ConnectionChecker> connectionCheckerProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.connectionCheckerProvider = connectionCheckerProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Both providers are read again on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return newInstance(userDataUseCaseProvider.get(), connectionCheckerProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<ConnectionChecker> connectionCheckerProvider) {
    return new PaymentViewModel_Factory(userDataUseCaseProvider, connectionCheckerProvider);
  }

  /**
   * Direct constructor call for callers that already hold both dependencies, with no providers
   * involved.
   */
  public static PaymentViewModel newInstance(UserDataUseCase userDataUseCase,
      ConnectionChecker connectionChecker) {
    return new PaymentViewModel(userDataUseCase, connectionChecker);
  }
}
