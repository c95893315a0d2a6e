/*
 * Creates OptionalTourDetailViewModel instances for Dagger. get obtains a UserDataUseCase from the
 * stored provider and passes it to newInstance, which invokes the view model's constructor.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;

public final class OptionalTourDetailViewModel_Factory implements Factory<OptionalTourDetailViewModel> {
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public OptionalTourDetailViewModel_Factory(Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  /**
   * Every call builds a fresh view model; whether the use case is shared depends on how the
   * provider is scoped.
   */
  @Override
  public OptionalTourDetailViewModel get() {
    return newInstance(userDataUseCaseProvider.get());
  }

  public static OptionalTourDetailViewModel_Factory create(
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new OptionalTourDetailViewModel_Factory(userDataUseCaseProvider);
  }

  /**
   * Skips the provider for callers that already have a use case in hand.
   */
  public static OptionalTourDetailViewModel newInstance(UserDataUseCase userDataUseCase) {
    return new OptionalTourDetailViewModel(userDataUseCase);
  }
}
