/*
 * Produces TaxiDetailViewModel instances for Dagger. get fetches a UserDataUseCase from the held
 * provider and hands it to newInstance, which runs the constructor.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;

public final class TaxiDetailViewModel_Factory implements Factory<TaxiDetailViewModel> {
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public TaxiDetailViewModel_Factory(Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  /**
   * Each call returns a new view model; sharing of the use case depends on the provider's scoping.
   */
  @Override
  public TaxiDetailViewModel get() {
    return newInstance(userDataUseCaseProvider.get());
  }

  public static TaxiDetailViewModel_Factory create(
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new TaxiDetailViewModel_Factory(userDataUseCaseProvider);
  }

  /**
   * Used when a use case is already available, without going through the provider.
   */
  public static TaxiDetailViewModel newInstance(UserDataUseCase userDataUseCase) {
    return new TaxiDetailViewModel(userDataUseCase);
  }
}
