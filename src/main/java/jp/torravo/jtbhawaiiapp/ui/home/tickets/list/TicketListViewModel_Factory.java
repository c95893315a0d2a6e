/*
 * Dagger factory that builds a TicketListViewModel from a UserDataUseCase. The component calls
 * create once with a provider. Each get call reads that provider and forwards its value to
 * newInstance, which calls the constructor.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;

public final class TicketListViewModel_Factory implements Factory<TicketListViewModel> {
  private final Provider<UserDataUseCase> useCaseProvider;

  public TicketListViewModel_Factory(Provider<UserDataUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TicketListViewModel get() {
    // A new view model is returned on every call, while the use case is whatever the provider
    // yields.
    return newInstance(useCaseProvider.get());
  }

  public static TicketListViewModel_Factory create(
      Provider<UserDataUseCase> useCaseProvider) {
    return new TicketListViewModel_Factory(useCaseProvider);
  }

  public static TicketListViewModel newInstance(UserDataUseCase useCase) {
    return new TicketListViewModel(useCase);
  }
}
