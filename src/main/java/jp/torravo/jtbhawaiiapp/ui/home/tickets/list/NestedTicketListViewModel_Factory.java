/*
 * Dagger factory that builds a NestedTicketListViewModel from a UserDataUseCase. The component
 * hands a provider to create once and then calls get for each instance. get takes whatever value
 * the provider returns and passes it to newInstance, which calls the constructor.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;

public final class NestedTicketListViewModel_Factory implements Factory<NestedTicketListViewModel> {
  private final Provider<UserDataUseCase> useCaseProvider;

  public NestedTicketListViewModel_Factory(Provider<UserDataUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NestedTicketListViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static NestedTicketListViewModel_Factory create(Provider<UserDataUseCase> useCaseProvider) {
    return new NestedTicketListViewModel_Factory(useCaseProvider);
  }

  /**
   * Static path for callers that already hold the use case, bypassing the provider.
   */
  public static NestedTicketListViewModel newInstance(UserDataUseCase useCase) {
    return new NestedTicketListViewModel(useCase);
  }
}
