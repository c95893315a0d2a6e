/*
 * Builds MealCouponDetailViewModel instances for Dagger. get draws a UserDataUseCase from the held
 * provider and hands it to newInstance, which calls the view model's constructor.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;

public final class MealCouponDetailViewModel_Factory implements Factory<MealCouponDetailViewModel> {
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public MealCouponDetailViewModel_Factory(Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  /**
   * Each call constructs a new view model; whether the use case is shared depends on the
   * provider's own scoping.
   */
  @Override
  public MealCouponDetailViewModel get() {
    return newInstance(userDataUseCaseProvider.get());
  }

  public static MealCouponDetailViewModel_Factory create(
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new MealCouponDetailViewModel_Factory(userDataUseCaseProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a use case.
   */
  public static MealCouponDetailViewModel newInstance(UserDataUseCase userDataUseCase) {
    return new MealCouponDetailViewModel(userDataUseCase);
  }
}
