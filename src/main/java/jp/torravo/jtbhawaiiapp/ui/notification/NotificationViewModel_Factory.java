/*
 * Builds NotificationViewModel instances for Dagger. get pulls a ContentsHomeRepository from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package jp.torravo.jtbhawaiiapp.ui.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.repository.home.ContentsHomeRepository;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * Queried on each get call, so whether view models share one repository depends on how this
   * provider is scoped.
   */
  private final Provider<ContentsHomeRepository> homeRepositoryProvider;

  public NotificationViewModel_Factory(Provider<ContentsHomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<ContentsHomeRepository> homeRepositoryProvider) {
    return new NotificationViewModel_Factory(homeRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without going through a
   * provider.
   */
  public static NotificationViewModel newInstance(ContentsHomeRepository homeRepository) {
    return new NotificationViewModel(homeRepository);
  }
}
