/*
 * Builds HotelListViewModel instances for Dagger. get resolves a UserDataUseCase from the held
 * Provider on each call and passes it to newInstance, which calls the constructor. create only
 * wraps a provider and resolves nothing until get runs.
 */
package jp.torravo.jtbhawaiiapp.ui.home.hotel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;

public final class HotelListViewModel_Factory implements Factory<HotelListViewModel> {
  private final Provider<UserDataUseCase> useCaseProvider;

  public HotelListViewModel_Factory(Provider<UserDataUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public HotelListViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static HotelListViewModel_Factory create(Provider<UserDataUseCase> useCaseProvider) {
    return new HotelListViewModel_Factory(useCaseProvider);
  }

  public static HotelListViewModel newInstance(UserDataUseCase useCase) {
    return new HotelListViewModel(useCase);
  }
}
